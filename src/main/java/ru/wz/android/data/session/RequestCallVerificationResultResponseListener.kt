/*
 * Resumes a coroutine waiting on the call-verification result once the matching PhoneResponse
 * arrives through EventBus.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Отслеживает ответ от сервера при запросе результата проверки звонком.
 */
class RequestCallVerificationResultResponseListener(private val request: GeneralRequest,
                                        private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // The other phone listeners also match PhoneResponse, so the type alone does not pick the
        // listener.
        when(response) {
            is PhoneResponse -> {
                // Only the response carrying this exact request instance, compared by reference,
                // resumes the continuation.
                if ((response as NetworkEvent).request === request) {
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
