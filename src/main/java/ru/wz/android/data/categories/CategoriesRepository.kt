/*
 * Fetches the category list once and publishes it through a state flow. requestCategories launches
 * a coroutine that sends a CategoriesRequest through the network provider. It then suspends until
 * an event-bus subscriber sees the response tied to that exact request object. On a zero result
 * the categories are emitted; until then the flow holds null.
 */
package ru.wz.android.data.categories

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.categories.net.CategoriesRequest
import ru.wz.android.data.categories.net.CategoriesResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.Category
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.spitter.OkHttpTask
import ru.wz.android.utils.EBusUtil

@Singleton
class CategoriesRepository @Inject constructor(
    private val networkProvider: NetworkProvider
) {
    private val TAG: String = "CategoriesRepository"

    /**
     * Null means nothing has been published yet; requestCategories checks it to decide whether to
     * load.
     */
    private val _categoriesStateFlow: MutableStateFlow<List<Category>?> = MutableStateFlow(null)
    val categoriesStateFlow: StateFlow<List<Category>?> = _categoriesStateFlow

    fun requestCategories() {
        // A non-zero result emits nothing and leaves null, so a later call sends the request
        // again.
        if (_categoriesStateFlow.value == null) {
            NetworkCoroutineScope.launch {
                val request: GeneralRequest = CategoriesRequest()
                val provider = networkProvider
                // Waits on the event bus for the response that belongs to this request
                val response = suspendCoroutine<CategoriesResponse> { continuation ->
                    EBusUtil.register(object {
                        @Subscribe
                        fun receivedResponse(response: GeneralNetworkEvent) {
                            // The identity check stops responses to other CategoriesRequest
                            // instances from resuming this continuation.
                            if (response is CategoriesResponse && (response as NetworkEvent).request === request) {
                                // Unregistering before resuming keeps later matching events from
                                // resuming the same continuation twice, which would throw.
                                EBusUtil.unregister(this)
                                continuation.resume(response)
                            }
                        }
                    })
                    // Sending happens after registration, so the subscriber is already listening
                    // when the response is posted.
                    provider.sendIfNotExecuted(request as OkHttpTask)
                }
                // Only result 0 counts as success.
                if (response.result == 0) {
                    Log.v(TAG, "Received categories: ${response.data?.categories}")
                    _categoriesStateFlow.emit(response.data?.categories)
                }
            }
        }
    }
}
