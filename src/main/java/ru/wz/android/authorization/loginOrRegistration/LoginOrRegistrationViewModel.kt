/*
 * Runs the login-or-register screen. It checks the typed e-mail, asks the repository to send a
 * login code, then reads the first result the repository flow yields and turns it into a one-shot
 * navigation event. Social sign-in tries a login first, falls back to social registration, and
 * logs in again once registration succeeds. Each LiveData is lazy and only subscribes to its
 * repository flows when the view first reads it. Error codes reach the view through apiErrorState,
 * while viewState follows the progress of the code-send request.
 */
package ru.wz.android.authorization.loginOrRegistration

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.authorization.loginNew.net.LoginResponse
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationNavigationState.AuthCode
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationNavigationState.BlockedEmail
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationNavigationState.Captcha
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationNavigationState.GoHome
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationNavigationState.Registration
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationViewState.Loading
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationViewState.State
import ru.wz.android.authorization.social.SocialConstants
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.models.LoginResult
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel
class LoginOrRegistrationViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val registrationRepository: RegistrationRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sessionRepository: SessionRepository,
    private val networkConfiguration: NetworkConfiguration,
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * The watcher coroutine starts only on the first read of navigation. It suspends until the
     * session profile flow emits a non-null profile, then posts GoHome once and ends.
     */
    val navigation: SingleLiveEvent<LoginOrRegistrationNavigationState> by lazy {
        SingleLiveEvent<LoginOrRegistrationNavigationState>().also { event ->
            // Go home as soon as a profile is available
            viewModelScope.launch {
                sessionRepository.profileFlow
                    .filterNotNull()
                    .first()
                event.postValue(GoHome)
            }
        }
    }

    /**
     * Both collectors run for the ViewModel's lifetime. They forward only the Error variants, so
     * the view can show the code. Success and other results are handled by awaitLoginCodeResponse
     * and socialRegister, which read the same flows.
     */
    val apiErrorState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().also { event ->
            authorizationRepository.loginCodeSendResultFlow
                .onEach {
                    if (it is LoginCodeSendResult.Error) {
                        event.postValue(it.errorCode)
                    }
                }
                .launchIn(viewModelScope)
            registrationRepository.registrationSocialResultFlow
                .onEach {
                    if (it is RegistrationSocialResult.Error) {
                        event.postValue(it.result)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    val emailErrorState: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }

    /**
     * Starts as Loading. Each progress emission is mapped through createViewState. Because the
     * progress flow becomes LiveData, it is collected only while the mediator has an active
     * observer. The social methods also post to this object directly, so their values can be
     * replaced by the next progress emission.
     */
    val viewState by lazy {
        MediatorLiveData<LoginOrRegistrationViewState>(Loading).also { data ->
            authorizationRepository.loginCodeSendProgressFlow
                .asLiveData()
                .let { progressData ->
                    data.addSource(progressData) { state ->
                        data.postValue(createViewState(state))
                    }
                }
        }
    }

    /**
     * Idle yields the editable form, and every other request state shows Loading. The path is
     * appended to the "main" address without a separator. For example, a base ending in "/" gives
     * "<base>/account/forgot-email". The e-mail is re-read from preferences on each Idle, so it
     * shows whatever onNextClicked saved last.
     */
    private fun createViewState(requestState: NetworkRequestState): LoginOrRegistrationViewState =
        when (requestState) {
            NetworkRequestState.Idle -> {
                State(
                    forgotEmailUrl = "${networkConfiguration.getAddress("main")}account/forgot-email",
                    email = preferencesRepository.getLoginEmail(),
                )
            }
            else -> Loading
        }

    fun onNextClicked(email: String) {
        if (EmailValidator.isEmailValid(email)) {
            // Saved before the request, so the next Idle state pre-fills the form with this
            // address.
            preferencesRepository.setLoginEmail(email)
            viewModelScope.launch {
                authorizationRepository.requestLoginCode(email, AuthMethodEnum.Letter)
                // Runs in the same coroutine right after requestLoginCode, so the result it reads
                // belongs to this request's turn.
                awaitLoginCodeResponse()
            }
        } else {
            emailErrorState.postValue(
                if (email.contains("@") && email.contains(".")) {
                    val cyrillicRegex = Regex("[А-яЁё ]")
                    if (cyrillicRegex.find(email) == null) {
                        R.string.login_error_bad_email
                    } else {
                        R.string.login_error_bad_email_symbols
                    }
                } else {
                    R.string.login_error_bad_email_dot
                }
            )
        }
    }

    private suspend fun awaitLoginCodeResponse() {
        // Success carries the resend timer, the captcha data and the resend method into the
        // code-entry screen. UserNotFound leads to registration. CaptchaWrong reopens the captcha
        // with new data.
        when (val result = authorizationRepository.loginCodeSendResultFlow.first()) {
            is LoginCodeSendResult.Success -> {
                navigation.postValue(
                    AuthCode(
                        result.email,
                        result.method,
                        result.seconds_to_resend,
                        result.captcha,
                        result.captchaId,
                        result.resend_method
                    )
                )
            }
            is LoginCodeSendResult.UserNotFound -> {
                navigation.postValue(Registration)
            }
            is LoginCodeSendResult.CaptchaWrong -> {
                navigation.postValue(Captcha(result.captchaGet, result.captchaId))
            }
            is LoginCodeSendResult.Error -> {
                // Only EmailIsBlocked navigates. Any other error code posts nothing here and is
                // shown through apiErrorState instead.
                when (result.errorCode) {
                    // The e-mail is blocked
                    WZResultCode.EmailIsBlocked -> {
                        navigation.postValue(BlockedEmail(result.email))
                    }
                }
            }
        }
    }

    /**
     * Repeats the same code request with the captcha answer and its id. The result is then mapped
     * by the same awaitLoginCodeResponse path.
     */
    fun onCaptchaEntered(email: String, captcha: String?, captchaId: String?) {
        Log.v(TAG, "Captcha entered: email=$email, captcha=$captcha")
        viewModelScope.launch {
            authorizationRepository.requestLoginCode(
                email,
                AuthMethodEnum.Letter,
                captcha,
                captchaId)
            awaitLoginCodeResponse()
        }
    }

    /**
     * Shows Loading before the network call. The first login result decides the next step. An
     * invalid-credentials social error means the account is unknown, so registration follows.
     * Success posts nothing here. Any other failure puts back the editable form.
     */
    fun socialLogin(networkId: String, token: AccessToken) {
        Log.v(TAG, "socialLogin()")
        viewState.postValue(Loading)
        sessionRepository.isUpdateLocked = false
        viewModelScope.launch {
            authorizationRepository.loginSocial(
                SocialConstants.getAuthTypeByNetworkId(networkId),
                token.userId,
                token.token
            )
            val result = authorizationRepository.loginResultFlow.first()
            Log.v(TAG, "Received LoginResult: $result")
            // Unknown social account: register it first
            if (result is LoginResult.LoginSocialError && result.error == LoginResponse.ERROR_INVALID_CREDENTIALS) {
                socialRegister(networkId, token)
            } else if (result !is LoginResult.Success) {
                viewState.postValue(createViewState(NetworkRequestState.Idle))
            }
        }
    }

    /**
     * The final argument false is passed unchanged to registerFromSocial. On success the user is
     * logged in again through socialLogin with the same token. Any other result puts back the
     * form, and Error results also reach the view through apiErrorState.
     */
    private fun socialRegister(networkId: String, token: AccessToken) {
        Log.v(TAG, "socialRegister()")
        viewState.postValue(Loading)
        viewModelScope.launch {
            registrationRepository.registerFromSocial(
                networkId,
                token.email,
                token.userId,
                token.token,
                false
            )
            val result = registrationRepository.registrationSocialResultFlow.first()
            Log.v(TAG, "Received RegistrationSocialResult: $result")
            if (result is RegistrationSocialResult.Success) {
                socialLogin(networkId, token)
            } else {
                viewState.postValue(createViewState(NetworkRequestState.Idle))
            }
        }
    }

}
