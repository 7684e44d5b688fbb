/*
 * Sends email, email V2 and social registration requests and exposes their outcomes as flows. Each
 * register method launches a coroutine that sets registrationProgressFlow to InProgress, registers
 * an await listener, sends the request and suspends until that listener resumes it with the
 * matching response. It then posts a success analytics event when result is 0 and sets progress
 * back to Idle. The result flows are fed separately by their own bus listeners, so they carry
 * responses of their type whatever request produced them.
 */
package ru.wz.android.data.registration

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.registration.net.RegistrationEmailRequest
import ru.wz.android.data.registration.net.RegistrationEmailResponse
import ru.wz.android.data.registration.net.RegistrationEmailV2Request
import ru.wz.android.data.registration.net.RegistrationEmailV2Response
import ru.wz.android.data.registration.net.RegistrationSocialRequest
import ru.wz.android.data.registration.net.RegistrationSocialResponse
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil

@Singleton
class RegistrationRepository @Inject constructor(
    private val networkProvider: NetworkProvider
) {

    private val TAG = this.javaClass.simpleName

    /**
     * Cold flow: a listener is registered only while a collector is active, one per collector, and
     * awaitClose unregisters it when collection ends or is cancelled.
     */
    val registrationSocialResultFlow = callbackFlow<RegistrationSocialResult> {
        val callback = SocialResultListener(this)
        EBusUtil.register(callback)
        awaitClose { EBusUtil.unregister(callback) }
    }

    /**
     * Both email flows emit RegistrationEmailResult, but each listens for a different response
     * type.
     */
    val registrationEmailResultFlow = callbackFlow<RegistrationEmailResult> {
        val callback = EmailResultListener(this)
        EBusUtil.register(callback)
        awaitClose { EBusUtil.unregister(callback) }
    }

    val registrationEmailV2ResultFlow = callbackFlow<RegistrationEmailResult> {
        val callback = EmailV2ResultListener(this)
        EBusUtil.register(callback)
        awaitClose { EBusUtil.unregister(callback) }
    }

    /**
     * Shared by all three register methods; starts Idle, becomes InProgress when a call starts and
     * Idle again once its response arrives.
     */
    val registrationProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)

    fun registerEmail(
        email: String,
        username: String,
        subscribe: Boolean
    ) {
        NetworkCoroutineScope.launch {
            registrationProgressFlow.emit(NetworkRequestState.InProgress)

            val request = RegistrationEmailRequest(email, username, subscribe)
            // Suspends until the event bus delivers the response to this request
            val result = suspendCoroutine<GeneralNetworkEvent> {
                // The listener is registered before the request is sent, so the response cannot be
                // posted while nothing is listening for it.
                EBusUtil.register(RegistrationEmailAwaitListener(request, it))
                networkProvider.sendIfNotExecuted(request)
            }

            // The await listener resumes only with a RegistrationEmailResponse, so this cast
            // matches what it delivers.
            val response = result as RegistrationEmailResponse
            // A result of 0 counts as success for analytics; any other value only resets progress.
            if (response.result == 0) {
                AnalyticBus.post(SimpleAnalyticsEvent("registration", "success", "email"))
            }

            registrationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun registerEmailV2(
        email: String,
        username: String,
        subscribe: Boolean
    ) {
        NetworkCoroutineScope.launch {
            registrationProgressFlow.emit(NetworkRequestState.InProgress)

            val request = RegistrationEmailV2Request(email, username, subscribe)
            val result = suspendCoroutine<GeneralNetworkEvent> {
                EBusUtil.register(RegistrationEmailV2AwaitListener(request, it))
                networkProvider.sendIfNotExecuted(request)
            }

            val response = result as RegistrationEmailV2Response
            if (response.result == 0) {
                AnalyticBus.post(SimpleAnalyticsEvent("registration", "success", "email"))
            }

            registrationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun registerFromSocial(
        networkId: String?,
        email: String?,
        userId: String?,
        access_token: String?,
        subscribe: Boolean
    ) {
        NetworkCoroutineScope.launch {
            registrationProgressFlow.emit(NetworkRequestState.InProgress)

            // networkId must not be null: !! throws inside the launched coroutine before the
            // request is built or sent.
            val request = RegistrationSocialRequest(networkId!!, email, userId, access_token, subscribe)
            val result = suspendCoroutine<GeneralNetworkEvent> {
                EBusUtil.register(RegistrationSocialAwaitListener(request, it))
                networkProvider.sendIfNotExecuted(request)
            }

            val response = result as RegistrationSocialResponse
            if (response.result == 0) {
                // Shadows the outer request; the analytics label comes from the request attached
                // to the response and is null when that is not a RegistrationSocialRequest.
                val request = response.request as? RegistrationSocialRequest
                AnalyticBus.post(SimpleAnalyticsEvent("registration", "success", request?.type))
            }

            registrationProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
}
