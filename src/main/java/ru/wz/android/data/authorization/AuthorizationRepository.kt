/*
 * Runs sign-in and account activation by sending request objects through networkProvider and
 * picking up the matching responses from an event bus. Each public result flow is a callbackFlow
 * that keeps a bus listener registered only while it is collected and turns one kind of
 * GeneralNetworkEvent into a result object. The init block collects two of these in GlobalScope: a
 * successful activation triggers a login with the code taken from the activation link, and a
 * successful login stores the account, switches the network to authenticated mode and requests the
 * profile. One-shot requests suspend in suspendCoroutine until a response carrying the very same
 * request instance arrives. Data from an activation link is held in fields until an agent save has
 * been recorded, and the account is activated only after that.
 */
package ru.wz.android.data.authorization

import android.net.Uri
import android.util.Log
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.authorization.loginNew.net.LoginRequest
import ru.wz.android.authorization.social.network.SocialLoginRequest
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.authorization.models.AppVersionNotSupportedResult
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.models.LoginResult
import ru.wz.android.data.authorization.net.AccountActivateRequest
import ru.wz.android.data.authorization.net.AccountActivateResponse
import ru.wz.android.data.authorization.net.LoginCodeSendRequest
import ru.wz.android.data.authorization.net.LoginCodeSendResponse
import ru.wz.android.data.authorization.net.SettingsAuthGetRequest
import ru.wz.android.data.authorization.net.SettingsAuthGetResponse
import ru.wz.android.data.onboarding.OnboardingRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.CompletedTask
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.shared.network.AgentSaveRequest
import ru.wz.android.shared.network.AgentSaveResponse
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.ShortcutUtils
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow
import ru.wz.android.utils.wz.NumericHelper
import ru.wz.android.authorization.loginNew.net.LoginResponse

/**
 * A singleton, so the activation fields and all flows below are shared by every caller in the
 * process.
 */
@Singleton
class AuthorizationRepository @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val networkProvider: NetworkProvider,
    private val preferencesProvider: PreferencesProvider,
    private val onboardingRepository: OnboardingRepository,
    private val sessionRepository: SessionRepository,
    internal val authInfoProvider: AuthInfoProvider,
    private val logoutRepository: LogoutRepository
) {

    /**
     * The four activation fields are filled from an activation link's query parameters and read
     * later, possibly after an agent save completes. Nothing here clears them, so a later link
     * overwrites them.
     */
    private var activationHash: String? = null

    private var activationReturnUrl: String? = null

    /**
     * Also read by the init block when activation succeeds. If no link was received,
     * loginViaMailCode gets null for the user id and the code.
     */
    private var activationUserId: String? = null

    private var activationLoginCode: String? = null

    // Set when an activation link arrives before the first agent save has been sent
    private var activationWaitingForAgentSave = false

    private val TAG = this::class.java.simpleName
    /**
     * Three minutes, i.e. 180000 ms. checkAgentSaveSend sends again once more time than this has
     * passed since the last send.
     */
    private val TIMEOUT: Long = TimeUnit.MINUTES.toMillis(3)

    private val _appUpdateNeededFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val appUpdateNeededFlow: StateFlow<Boolean> = _appUpdateNeededFlow

    private val _authSettingsFlow: MutableUnfilteredStateFlow<SettingsAuthGetResponse.AuthSettings?> =
        MutableUnfilteredStateFlow(null)
    val authSettingsFlow: StateFlow<SettingsAuthGetResponse.AuthSettings?> = _authSettingsFlow

    /**
     * Public and mutable. requestLoginCode sets it to InProgress before its request and back to
     * Idle when the matching response arrives.
     */
    val loginCodeSendProgressFlow: MutableStateFlow<NetworkRequestState> = MutableStateFlow(NetworkRequestState.Idle)
    /**
     * The flow is cold, so each collector registers its own listener and only gets responses that
     * arrive while it collects. send is a suspend call, so it is launched from the non-suspending
     * bus callback.
     */
    val loginCodeSendResultFlow: Flow<LoginCodeSendResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is LoginCodeSendResponse) {
                    NetworkCoroutineScope.launch {
                        send(LoginCodeSendResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }

    /**
     * Unlike the other flows, this one does not filter by response type. Every GeneralNetworkEvent
     * goes to AppVersionNotSupportedResult.parse.
     */
    val appVersionNotSupportedResultFlow: Flow<AppVersionNotSupportedResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                NetworkCoroutineScope.launch {
                    send(AppVersionNotSupportedResult.parse(response))
                }
            }
        }
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }

    private val _accountActivateProgressFlow: MutableStateFlow<NetworkRequestState> =
        MutableStateFlow(NetworkRequestState.Idle)
    val accountActivateProgressFlow: StateFlow<NetworkRequestState> = _accountActivateProgressFlow
    val accountActivateResultFlow: Flow<ApiResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is AccountActivateResponse) {
                    NetworkCoroutineScope.launch {
                        send(ApiResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }

    val loginResultFlow: Flow<LoginResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is LoginResponse) {
                    NetworkCoroutineScope.launch {
                        // The second argument is true when no account is stored at the moment the
                        // response is handled.
                        send(LoginResult.parse(response, authInfoProvider.getAccount() == null))
                    }
                }
            }
        }
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }

    /**
     * These collections use GlobalScope, so they run for the life of the process no matter who
     * else collects. They register their own listeners, separate from those of UI collectors.
     */
    init {
        accountActivateResultFlow.onEach {
            if (it is ApiResult.Success) {
                loginViaMailCode(activationUserId, activationLoginCode)
            }
        }.launchIn(GlobalScope)

        // Each successful login records analytics with the social type, or "email" when there is
        // none. It then stores the credentials before switching to authenticated mode and
        // requesting the profile. A Logout result hands off to logoutRepository.
        loginResultFlow.onEach {
            if (it is LoginResult.Success) {
                val socialType: String? = it.socialType
                AnalyticBus.post(SimpleAnalyticsEvent("login", "success", socialType ?: "email"))
                authInfoProvider.createAccount(it.login, it.password, it.token)
                networkProvider.setAuthenticatedMode()
                ShortcutUtils.enableCreateOrderShortcut()
                sessionRepository.requestProfile()
            } else if (it is LoginResult.Logout) {
                logoutRepository.logout()
            }
        }.launchIn(GlobalScope)
    }

    /**
     * Authorized means an account object is stored, whatever the state of its token.
     */
    fun isAuthorized(): Boolean {
        return (authInfoProvider.getAccount() != null)
    }

    /**
     * Fire-and-forget: the outcome comes back only through loginResultFlow.
     */
    fun login(user_id: String, code: String, captcha: String?, captchaId: String?, method: Int) {
        networkProvider.sendIfNotExecuted(LoginRequest(user_id, code, captcha, captchaId, method,
                deviceInfoProvider.getDeviceId())
        )
    }

    /**
     * Sends an agent save when the last send is older than TIMEOUT or either version differs from
     * the saved one. For example, a send 2 minutes ago with unchanged versions sends nothing,
     * while 4 minutes ago sends again.
     */
    fun checkAgentSaveSend() {
        Log.v(TAG, "CheckForChanges")
        val savedAppVersion: String = preferencesProvider.getAppVersion()
        val deviceAppVersion: String = deviceInfoProvider.getAppVersion()
        val strippedAppVersion = "${NumericHelper.stripVersionCodes(deviceAppVersion)}"

        val savedOsVersion: String = preferencesProvider.getOsVersion()
        val deviceOsVersion: String = deviceInfoProvider.getOsVersion()

        val lastSentTime: Long = preferencesProvider.getLastSentTime()

        if (System.currentTimeMillis() - lastSentTime > TIMEOUT ||
            strippedAppVersion != savedAppVersion ||
            deviceOsVersion != savedOsVersion
        ) {
            // The time is stored before the request goes out. A call within three minutes with
            // unchanged versions therefore won't resend, even if this request never gets an
            // answer.
            preferencesProvider.setLastSentTime(System.currentTimeMillis())
            NetworkCoroutineScope.launch {
                val request = AgentSaveRequest(
                    deviceInfoProvider.getDeviceId(),
                    deviceOsVersion,
                    strippedAppVersion,
                    deviceInfoProvider.getDeviceModel()
                )
                // Matching uses instance identity, so responses to other AgentSaveRequests are
                // ignored. If no matching response ever arrives, the coroutine stays suspended and
                // the listener stays registered.
                val response: AgentSaveResponse = suspendCoroutine<GeneralNetworkEvent> {
                    EBusUtil.register(
                        object {
                            @Subscribe
                            fun receivedResponse(response: GeneralNetworkEvent) {
                                if (response is AgentSaveResponse && response.request === request) {
                                    EBusUtil.unregister(this)
                                    it.resume(response)
                                }
                            }
                        }
                    )
                    // The listener is registered before sending, so a response cannot arrive
                    // unobserved.
                    networkProvider.sendIfNotExecuted(request)
                } as AgentSaveResponse
                // Completed onboarding tasks are fetched only when none are loaded yet.
                val value: Collection<CompletedTask>? = onboardingRepository.completedTasksStateFlow.value
                if (value == null || value.isEmpty()) {
                    onboardingRepository.getCompletedTasks()
                }

                // A result of 0 counts as success. The versions returned by the server are saved
                // and become what the next check compares against.
                if (response.result == 0) {
                    preferencesProvider.saveAppVersion(response.appVersion)
                    preferencesProvider.saveOsVersion(response.osVersion)
                    // A deferred activation resumes only after a successful agent save. It needs
                    // both the hash and the return URL.
                    if (!activationWaitingForAgentSave) return@launch

                    activationWaitingForAgentSave = false
                    if (activationHash != null && activationReturnUrl != null) {
                        activateAccount(activationUserId!!, activationHash!!, activationReturnUrl!!)
                    }
                } else if (response.result == WZResultCode.ApplicationVersionIsNotSupported) {
                    // Server no longer supports this app version
                    _appUpdateNeededFlow.emit(true)
                }
            }
        }
    }

    fun onAccountActivateLinkReceived(uri: Uri) {
        try {
            // requireNonNull throws if a parameter is missing, and the catch below logs it. Fields
            // assigned before the missing one keep their new values, and the rest keep their old
            // ones.
            activationUserId = Objects.requireNonNull<String>(uri.getQueryParameter("number"))
            activationHash = Objects.requireNonNull<String>(uri.getQueryParameter("hash"))
            activationReturnUrl = Objects.requireNonNull<String>(uri.getQueryParameter("returnUrl"))
            activationLoginCode = Objects.requireNonNull<String>(uri.getQueryParameter("c"))
            Log.v(
                TAG, "Data to auth, userId = $activationUserId, " +
                    "returnUrl = $activationReturnUrl"
            )
            // A stored value of 0 means no agent save time was recorded. Activation is then
            // deferred until checkAgentSaveSend gets a successful response.
            val lastSent: Long = preferencesProvider.getSharedPreferences().getLong("PREFERENCE_LAST_SENT_TIME", 0)
            if (lastSent != 0L) {
                activateAccount(activationUserId!!, activationHash!!, activationReturnUrl!!)
            } else {
                Log.v(TAG, "Wait for agent save before confirm")
                activationWaitingForAgentSave = true
            }
        } catch (e: NullPointerException) {
            Log.e(TAG, "NullPointerException when try to get data from uri: $uri")
        }
    }

    /**
     * Both arguments may be null. The init block passes the activation fields as they stand.
     */
    fun loginViaMailCode(userId: String?, code: String?) {
        networkProvider.sendIfNotExecuted(
            LoginRequest(
            userId, code, deviceInfoProvider.getDeviceId()
        )
        )
    }

    /**
     * Only drives loginCodeSendProgressFlow, and the response itself is dropped here. Consumers
     * read the outcome from loginCodeSendResultFlow, which parses the same LoginCodeSendResponse.
     */
    fun requestLoginCode(email: String, method: AuthMethodEnum, captcha: String? = null, captchaId: String? = null) {
        NetworkCoroutineScope.launch {
            loginCodeSendProgressFlow.emit(NetworkRequestState.InProgress)
            val request = LoginCodeSendRequest(email, method, captcha, captchaId)
            suspendCoroutine<GeneralNetworkEvent> {
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is LoginCodeSendResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            it.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)

            }
            loginCodeSendProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    fun loginSocial(networkId: String, socialUserId: String, socialToken: String) {
        networkProvider.sendIfNotExecuted(SocialLoginRequest(networkId, socialUserId, socialToken))
    }

    /**
     * Returns at once. The settings appear later in authSettingsFlow.
     */
    fun requestAuthSettings() {
        NetworkCoroutineScope.launch {
            requestAuthSettingsSuspend()
        }
    }

    /**
     * Waits for the response to this exact request instance and publishes its data only on result
     * 0. Any other result leaves authSettingsFlow unchanged.
     */
    private suspend fun requestAuthSettingsSuspend() {
        val request = SettingsAuthGetRequest()
        val response: SettingsAuthGetResponse = suspendCoroutine<GeneralNetworkEvent> {
            EBusUtil.register(object {
                @Subscribe
                fun receivedResponse(response: GeneralNetworkEvent) {
                    if (response is SettingsAuthGetResponse && response.request === request) {
                        EBusUtil.unregister(this)
                        it.resume(response)
                    }
                }
            })
            networkProvider.sendIfNotExecuted(request)
        } as SettingsAuthGetResponse
        if (response.result == 0) {
            Log.v(TAG, "Received settings: " + response.data)
            _authSettingsFlow.tryEmit(response.data)
        }
    }

    /**
     * Progress returns to Idle when the matching response arrives, whatever its result. Success is
     * handled by the init block through accountActivateResultFlow, which then logs in with the
     * stored code.
     */
    private fun activateAccount(userId: String, hash: String, urlForReturn: String) {
        NetworkCoroutineScope.launch {
            _accountActivateProgressFlow.emit(NetworkRequestState.InProgress)
            val request = AccountActivateRequest(userId, hash, urlForReturn)
            suspendCoroutine<GeneralNetworkEvent> {
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is AccountActivateResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            it.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            _accountActivateProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
}
