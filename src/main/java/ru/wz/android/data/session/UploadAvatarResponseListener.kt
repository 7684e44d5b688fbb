/*
 * Suspends the caller until the AvatarPostResponse to one specific request object appears on the
 * event bus, then resumes it with that response.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.session.netProfile.AvatarPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class UploadAvatarResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Other responses, including avatar replies to different requests, pass through untouched.
        if (response is AvatarPostResponse && response.request === request) {
            // Unregistering first ensures the continuation is resumed only once.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
