/*
 * Keeps a Boolean StateFlow per order telling whether the personal no-candidate banner should
 * show, and fills it by polling the repository in a GlobalScope coroutine. Polling follows the
 * server's recheckTimeout until needShow becomes true or no timeout is returned. A concurrent set
 * ensures one polling loop per order at a time.
 */
package ru.wz.android.data.candidates

import android.util.Log
import android.util.LruCache
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Singleton
class PersonalNoCandidateBannerUseCase @Inject constructor(
    private val candidatesRepository: CandidatesRepository
) {
    private val TAG = javaClass.simpleName

    private val flowCache by lazy {
        // Holds flows for 5 orders; an evicted order gets a fresh flow starting at false on its
        // next lookup.
        LruCache<Int, MutableStateFlow<Boolean>>(5)
    }

    private val requestedOrderIds: MutableSet<Int> = ConcurrentHashMap.newKeySet<Int>()

    fun getIsNeedToShowBannerFlow(orderId: Int): StateFlow<Boolean> {
        return flowCache[orderId]
            ?: MutableStateFlow<Boolean>(false).also {
                flowCache.put(orderId, it)
            }
    }

    fun requestPersonalNoCandidateBanner(orderId: Int) {
        GlobalScope.launch {
            // Once the banner is already shown, no request is made.
            if (getIsNeedToShowBannerFlow(orderId).value) return@launch

            if (!requestedOrderIds.add(orderId)) return@launch // Требуется для исключения гонки. Пока ждем ответа удаляем
            var isNeedToShowBanner = getIsNeedToShowBannerFlow(orderId).value
            // Starting at 0 makes the first request immediate; null from the server ends polling.
            var recheckTimeout: Long? = 0 // Запрашиваем сразу

            // A null repository response leaves both values unchanged, so the same delay repeats.
            // Example: 0 → response gives 30000 → wait 30 s → needShow true → loop stops.
            while (!isNeedToShowBanner && recheckTimeout != null) {
                Log.v(TAG, "Wait for timeout: $recheckTimeout")
                delay(recheckTimeout)

                candidatesRepository.getPersonalNoCandidateBanner(orderId)
                    ?.let { personalNoCandidateBanner ->
                        isNeedToShowBanner = personalNoCandidateBanner.needShow
                        recheckTimeout = personalNoCandidateBanner.recheckTimeout

                        // Emits only if the order's flow is still cached.
                        flowCache[orderId]?.emit(isNeedToShowBanner)
                    }
            }

            // Releases the order so a later call can start polling again.
            requestedOrderIds.remove(orderId)
            return@launch
        }
    }
}
