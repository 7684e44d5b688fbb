/*
 * A view model for a welcome screen that turns repository flows into screen state and one-shot
 * events. viewState is built from three sources (onboarding counters, an onboarding error code and
 * account-activation progress), and createViewState reduces them to Loading, UpdateNeeded or
 * State. toastState, appVersionState and navigation are lazy, so their collectors start only when
 * a screen first reads them, and they stop with viewModelScope. checkForLinks sends
 * account-confirmation links and mail-code login links to AuthorizationRepository. The results of
 * those calls then come back through the same flows.
 */
package ru.wz.android.authorization.welcomeScreenNew

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Intent
import android.util.Log
import android.view.autofill.AutofillManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.models.AppVersionNotSupportedResult
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.onboarding.OnboardingRepository
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.OnboardingCounters
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    application: Application,
    private val onboardingRepository: OnboardingRepository,
    internal val authorizationRepository: AuthorizationRepository,
    private val registrationRepository: RegistrationRepository,
    private val sessionRepository: SessionRepository,
    internal val authInfoRepository: AuthInfoRepository
) : AndroidViewModel(application) {

    private val TAG = javaClass.simpleName

    /**
     * Starts as Loading. Whenever any of the three sources changes, createViewState is called with
     * the values passed to the lambda.
     */
    val viewState: LiveData<WelcomeViewState> by lazy {
        MediatorLiveData<WelcomeViewState>(WelcomeViewState.Loading).apply {
            addMultipleSources(
                onboardingRepository.onboardingCountersStateFlow.asLiveData(),
                onboardingRepository.onboardingErrorStateFlow.asLiveData(),
                authorizationRepository.accountActivateProgressFlow.asLiveData()
            ) { onboardingCounters: OnboardingCounters?, error: Int?, activateProgress: NetworkRequestState? ->
                createViewState(onboardingCounters, activateProgress, error)
            }
        }
    }

    /**
     * Only ApiResult.Error produces a toast. AccountAlreadyConfirmed gets its own text, and any
     * other code is inserted into a generic confirmation-error message.
     */
    val toastState: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>().apply {
            viewModelScope.launch {
                authorizationRepository.accountActivateResultFlow.collect { result ->
                    if (result is ApiResult.Error) {
                        val errorMessageRes = when (result.code) {
                            WZResultCode.AccountAlreadyConfirmed -> resources.getString(R.string.account_already_confirmed)
                            else -> resources.getString(R.string.account_confirm_error, result.code)
                        }
                        postValue(errorMessageRes)
                    }
                }
            }
        }
    }

    /**
     * Has no initial value, so observers see nothing until the repository flow emits. Each
     * emission is posted as it arrives.
     */
    val appVersionState: LiveData<AppVersionNotSupportedResult> by lazy {
        MediatorLiveData<AppVersionNotSupportedResult>().apply {
            addSource(authorizationRepository.appVersionNotSupportedResultFlow.asLiveData()) {
                postValue(it)
            }
        }
    }

    /**
     * Five independent collectors post into one event. An AccountAlreadyConfirmed activation error
     * therefore both shows a toast (through toastState) and opens the login screen here.
     */
    val navigation: SingleLiveEvent<WelcomeNavigation> by lazy {
        SingleLiveEvent<WelcomeNavigation>().apply {
            authorizationRepository.accountActivateResultFlow.onEach { activateResult ->
                if (activateResult is ApiResult.Error && activateResult.code == WZResultCode.AccountAlreadyConfirmed) {
                    postValue(WelcomeNavigation.OpenLogin)
                }
            }.launchIn(viewModelScope)

            registrationRepository.registrationSocialResultFlow.onEach { registrationResult ->
                if (registrationResult is RegistrationSocialResult.Success) {
                    postValue(WelcomeNavigation.OpenLogin)
                }
            }.launchIn(viewModelScope)

            registrationRepository.registrationEmailResultFlow.onEach { registrationResult ->
                if (registrationResult is RegistrationEmailResult.Success) {
                    postValue(WelcomeNavigation.OpenLogin)
                }
            }.launchIn(viewModelScope)

            // Reads the auth settings at the moment the result arrives. If they are still null,
            // the safe call yields null, the comparison with false fails, and no registration
            // navigation happens.
            authorizationRepository.loginCodeSendResultFlow.onEach { loginResult ->
                val login = authorizationRepository.authSettingsFlow.value
                if (login?.isSingleAuthPageEnabled == false && loginResult is LoginCodeSendResult.UserNotFound) {
                    postValue(WelcomeNavigation.OpenRegistration)
                }
            }.launchIn(viewModelScope)

            // GoHome needs a stored account and a loaded profile with a positive id. An id of 0,
            // or no account, leaves the user on this screen.
            sessionRepository.profileFlow.onEach { profile: UserPrivate? ->
                if (authInfoRepository.getAccount() != null
                    && profile != null
                    && profile.id > 0
                ) {
                    // Commits the current autofill context before leaving, so entered credentials
                    // can be offered for saving.
                    val manager = WZApplication
                        .appContext
                        .getSystemService(AutofillManager::class.java)
                    manager?.commit()
                    postValue(WelcomeNavigation.GoHome)
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * Requests auth settings up front, so that onLoginClicked usually finds them already cached
     * and can navigate at once.
     */
    init {
        authorizationRepository.loginResultFlow.onEach { loginResult ->
            Log.v(TAG, "Received LoginResult: $loginResult")
        }.launchIn(viewModelScope)

        authorizationRepository.requestAuthSettings()
    }

    /**
     * Activation in progress, or missing counters, always wins. For example, a null counters value
     * with error ApplicationVersionIsNotSupported still gives Loading, not UpdateNeeded.
     */
    private fun createViewState(
        onboardingCounters: OnboardingCounters?,
        activateProgress: NetworkRequestState?,
        errorState: Int?
    ): WelcomeViewState {
        if (onboardingCounters == null || activateProgress == NetworkRequestState.InProgress) {
            return WelcomeViewState.Loading
        }

        return when (errorState) {
            WZResultCode.ApplicationVersionIsNotSupported -> WelcomeViewState.UpdateNeeded
            else -> WelcomeViewState.State(onboardingCounters)
        }
    }

    /**
     * Skips the request when counters are already cached. loadForcedOnboardingCounters always
     * refetches.
     */
    fun loadOnboardingCountersIfNeeded() {
        if (onboardingRepository.onboardingCountersStateFlow.value == null) {
            onboardingRepository.getOnboardingCounters()
        }
    }

    fun loadForcedOnboardingCounters() {
        onboardingRepository.getOnboardingCounters()
    }

    /**
     * True whenever the session repository does not report a logout.
     */
    fun hasUserSession(): Boolean = !sessionRepository.isLoggedOut()

    fun onLoginClicked() {
        Log.v(TAG, "onLoginClicked")
        val authSettings = authorizationRepository.authSettingsFlow.value

        // Single-page auth combines login and registration, so it opens OpenLoginOrRegistration
        // instead of OpenLogin.
        fun navigateToLogin(singleAuthPageEnabled: Boolean) {
            navigation.postValue(
                if (singleAuthPageEnabled) WelcomeNavigation.OpenLoginOrRegistration
                else WelcomeNavigation.OpenLogin
            )
        }

        // Uses the cached settings when present. Otherwise it requests them and waits in
        // viewModelScope for the first non-null value. That wait is cancelled if the view model is
        // cleared first, in which case no navigation is posted.
        if (authSettings != null) {
            navigateToLogin(authSettings.isSingleAuthPageEnabled)

        } else {
            authorizationRepository.requestAuthSettings()
            viewModelScope.launch {
                val newAuthSettings = authorizationRepository.authSettingsFlow.filterNotNull().first()
                navigateToLogin(newAuthSettings.isSingleAuthPageEnabled)
            }
        }
    }

    fun checkForLinks(intent: Intent) {
        Log.v(TAG, "Intent: $intent")
        val data = intent.data ?: return
        // Skips an intent whose flags are exactly NEW_TASK plus LAUNCHED_FROM_HISTORY, as when the
        // activity is reopened from recents with its old link. Any extra flag makes the equality
        // fail, so the link is processed again. Only ACTION_VIEW intents are handled.
        val needProcessing = intent.flags != (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
            && Intent.ACTION_VIEW == intent.action
        if (needProcessing) {
            Log.v(TAG, "Uri: $data")
            // Matching is by path prefix only, so any path starting with /account/confirm is
            // passed on with the whole Uri.
            if (data.path != null && data.path!!.startsWith("/account/confirm")) {
                authorizationRepository.onAccountActivateLinkReceived(data)

            } else if (data.path != null
                && data.path!!.startsWith("/account/mobile-login")
                && data.queryParameterNames.contains("n")
                && data.queryParameterNames.contains("c")
            ) {
                // Only the presence of both parameters is checked above, so either value may still
                // be empty or null when passed to loginViaMailCode.
                val code = data.getQueryParameter("n")
                val token = data.getQueryParameter("c")
                authorizationRepository.loginViaMailCode(code, token)
            }
        }
    }

    /**
     * True only when the error state is exactly 0. A null state (nothing reported yet) or any
     * nonzero code gives false.
     */
    fun isActionsActive(): Boolean {
        return onboardingRepository.onboardingErrorStateFlow.value
                ?.let { it == 0 } ?: false
    }
}
