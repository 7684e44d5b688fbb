/*
 * Resumes a suspended caller with the PassportGetResponse that EventBus delivers for its own
 * request object.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.net.PassportGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Отслеживает ответ от сервера на запрос данных Паспорта.
 */
class RequestPassportResponseListener(private val request: GeneralRequest,
                                      private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is PassportGetResponse -> {
                // This is an identity comparison, so passport responses to other requests pass by
                // and the continuation keeps waiting.
                if ((response as NetworkEvent).request === request) {
                    // Dropping the subscription first limits the continuation to a single resume.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
