/*
 * Runs the email-change steps: fetching change info, submitting the change, requesting a new code
 * and checking a code. Each public method launches a coroutine on NetworkCoroutineScope. That
 * coroutine registers a one-shot listener, sends the request through NetworkProvider and suspends
 * until the matching EmailChangeResponse arrives. A result of 0 stores the response data in
 * _emailChangeFlow. requestNewCode and checkCode read activeChangingHash from that stored value,
 * so they send nothing until an earlier call has succeeded. emailChangeResultFlow separately
 * reports every email-change response as a parsed result.
 */
package ru.wz.android.data.authorization

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import ru.wz.android.data.authorization.models.EmailChangeResult
import ru.wz.android.data.authorization.netEmailChange.EmailChangeCheckRequest
import ru.wz.android.data.authorization.netEmailChange.EmailChangeRequest
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResendRequest
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.data.authorization.netEmailChange.EmailChangeSendRequest
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class EmailChangeRepository @Inject constructor(private val networkProvider: NetworkProvider) {
    private val TAG = javaClass.simpleName

    // Emits a parsed result for every email-change response posted on the event bus.
    val emailChangeResultFlow: Flow<EmailChangeResult> = callbackFlow {
        // Each collector gets its own listener, because callbackFlow runs this block again for
        // every collection.
        val listener = ApiResultListener(this)
        EBusUtil.register(listener)
        // awaitClose keeps the flow open until the collector cancels. The bus listener is removed
        // only then, and callbackFlow throws IllegalStateException if this call is missing.
        awaitClose {
            EBusUtil.unregister(listener)
        }
    }

    /**
     * Holds the latest successful status. It is null at first, and while it is null requestNewCode
     * and checkCode do nothing.
     */
    private val _emailChangeFlow = MutableStateFlow<EmailChangeResponse.EmailChangeStatusModel?>(null)

    fun getEmailChangeInfo(email: String) {
        NetworkCoroutineScope.launch {
            when (val event = sendEmailChangeInfoRequest(EmailChangeRequest(email))) {
                is EmailChangeResponse -> {
                    // A nonzero result leaves the stored status unchanged, so the previous hash
                    // stays in use.
                    if (event.result == 0) {
                        // tryEmit on a MutableStateFlow always succeeds and replaces the value.
                        // Collectors are not notified again if the new data equals the old.
                        _emailChangeFlow.tryEmit(event.data)
                    }
                }
            }
        }
    }

    fun changeEmail(oldEmail: String, newEmail: String) {
        NetworkCoroutineScope.launch {
            when (val event = sendChangeEmailRequest(EmailChangeSendRequest(oldEmail, newEmail))) {
                is EmailChangeResponse -> {
                    if (event.result == 0) {
                        _emailChangeFlow.tryEmit(event.data)
                    }
                }
            }
        }
    }

    fun requestNewCode() {
        // The stored value and its hash are read when the method is called, before the coroutine
        // is launched. If either is null, no request is sent.
        _emailChangeFlow.value?.run {
            activeChangingHash?.let { hash ->
                NetworkCoroutineScope.launch {
                    when (val event = sendRequestNewCodeRequest(EmailChangeResendRequest(hash))) {
                        is EmailChangeResponse -> {
                            if (event.result == 0) {
                                _emailChangeFlow.tryEmit(event.data)
                            }
                        }
                    }
                }
            }
        }
    }

    fun checkCode(code: String) {
        _emailChangeFlow.value?.run {
            activeChangingHash?.let { hash ->
                NetworkCoroutineScope.launch {
                    // The code is sent together with the active hash from the last stored status.
                    when (val event = checkCodeRequest(EmailChangeCheckRequest(hash, code))) {
                        is EmailChangeResponse -> {
                            if (event.result == 0) {
                                _emailChangeFlow.tryEmit(event.data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered before the request is sent, so a response posted right away is
     * not missed. The coroutine resumes only when that listener sees the response to this exact
     * task.
     */
    private suspend fun sendEmailChangeInfoRequest(task: GeneralRequest): GeneralNetworkEvent =
        suspendCoroutine { continuation ->
            EBusUtil.register(EmailChangeInfoResponseListener(task, continuation))
            networkProvider.sendIfNotExecuted(task)
        }

    /**
     * Works the same way as sendEmailChangeInfoRequest, but uses ChangeEmailResponseListener.
     */
    private suspend fun sendChangeEmailRequest(task: GeneralRequest): GeneralNetworkEvent =
        suspendCoroutine { continuation ->
            EBusUtil.register(ChangeEmailResponseListener(task, continuation))
            networkProvider.sendIfNotExecuted(task)
        }

    /**
     * Works the same way as the other senders, but uses RequestNewCodeResponseListener.
     */
    private suspend fun sendRequestNewCodeRequest(task: GeneralRequest): GeneralNetworkEvent =
        suspendCoroutine { continuation ->
            EBusUtil.register(RequestNewCodeResponseListener(task, continuation))
            networkProvider.sendIfNotExecuted(task)
        }

    /**
     * Works the same way as the other senders, but uses CheckCodeResponseListener.
     */
    private suspend fun checkCodeRequest(task: GeneralRequest): GeneralNetworkEvent =
        suspendCoroutine { continuation ->
            EBusUtil.register(CheckCodeResponseListener(task, continuation))
            networkProvider.sendIfNotExecuted(task)
        }
}
