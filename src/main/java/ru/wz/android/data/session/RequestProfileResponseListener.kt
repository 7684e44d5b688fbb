/*
 * Resumes the coroutine waiting for profile data with the UserGetResponse posted on EventBus for
 * the same request object.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netProfile.UserGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Отслеживает ответ от сервера при запросе данных профиля.
 */
class RequestProfileResponseListener(private val request: GeneralRequest,
                                              private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is UserGetResponse -> {
                // UserGetResponse events that answer other requests are skipped, and the
                // continuation stays suspended.
                if ((response as NetworkEvent).request === request) {
                    // Unregistering before resuming keeps the continuation from being resumed a
                    // second time.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
