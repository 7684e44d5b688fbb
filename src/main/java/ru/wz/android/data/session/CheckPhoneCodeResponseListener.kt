/*
 * Waits on EventBus for the PhoneResponse that answers one particular code-check request, then
 * resumes the caller's coroutine with it.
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
 * Отслеживает ответ от сервера на проверку кода.
 */
class CheckPhoneCodeResponseListener(private val request: GeneralRequest,
                                     private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is PhoneResponse -> {
                // Other PhoneResponse listeners also see this event, so only the response holding
                // this same request object counts.
                if ((response as NetworkEvent).request === request) {
                    // Unregistering first means the continuation is resumed at most once.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
