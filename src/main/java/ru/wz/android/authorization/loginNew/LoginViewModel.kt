/*
 * Drives the login dialog by storing the entered email, asking the authorization repository for a
 * login code or a social login, and turning the repository's flows into LiveData for the screen.
 * Requests go out through login, requestLoginCode or socialTokenReceived, and replies come back
 * asynchronously on the repository flows, not as return values. viewState follows loading,
 * settings and social-login results, while loginCodeSendState maps code-send results and routes
 * captcha and not-found cases to navigation instead. Both are built lazily, so the first read of
 * viewState also requests the auth settings that login waits on.
 */
package ru.wz.android.authorization.loginNew

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.authorization.social.SocialConstants
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.models.LoginResult
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val preferencesRepository: PreferencesRepository,
    private val networkConfiguration: NetworkConfiguration
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * Starts as Loading, and its repository sources are only collected while the screen observes
     * it, as with any MediatorLiveData.
     */
    val viewState: MutableLiveData<LoginViewState> by lazy {
        val data: MediatorLiveData<LoginViewState> = MediatorLiveData(LoginViewState.Loading)

        data.addSource(authorizationRepository.loginCodeSendProgressFlow.asLiveData()) { state ->
            when (state) {
                // Only InProgress is handled, so other progress states leave the value as is and
                // Loading is cleared by the settings or social-error sources.
                NetworkRequestState.InProgress -> {
                    data.postValue(LoginViewState.Loading)
                }
                else -> {}
            }
        }

        // Any settings emission, whatever its content, shows the empty form State(null).
        data.addSource(authorizationRepository.authSettingsFlow.asLiveData()) { settings ->
            data.value = LoginViewState.State(null)
        }

        data.addSource(authorizationRepository.loginResultFlow.asLiveData()) { result ->
            Log.v(TAG, "Received LoginResult: $result")
            when (result) {
                is LoginResult.LoginSocialError -> {
                    data.postValue(LoginViewState.State(null))
                    // Reading loginCodeSendState here also creates it lazily if the screen has not
                    // read it yet.
                    loginCodeSendState.postValue(LoginCodeSendState.SocialLoginError)
                    data.value = LoginViewState.State(null)
                }
                else -> {}
            }
        }

        // Runs once, on the first read of viewState, and its reply arrives through
        // authSettingsFlow above.
        authorizationRepository.requestAuthSettings()

        data
    }

    val navigation = SingleLiveEvent<LoginBottomSheetDialogNavigation>()

    val loginCodeSendState: MediatorLiveData<LoginCodeSendState> by lazy {
        val data: MediatorLiveData<LoginCodeSendState> = MediatorLiveData()

        // A CaptchaWrong result opens the captcha screen via navigation, while the captcha error
        // code handled in loginError posts the CaptchaWrong state instead.
        data.addSource(authorizationRepository.loginCodeSendResultFlow.asLiveData()) { result ->
            when (result) {
                is LoginCodeSendResult.Success -> data.postValue(LoginCodeSendState.Success(result.email, result.method, result.resend_method, result.seconds_to_resend, result.captcha, result.captchaId, result.requestedMethod))
                is LoginCodeSendResult.Error -> loginError(result.errorCode, result.email)
                is LoginCodeSendResult.CaptchaWrong -> navigation.postValue(LoginBottomSheetDialogNavigation.ShowCaptcha(result.captchaGet, result.captchaId))
                is LoginCodeSendResult.UserNotFound -> {
                    // UserNotFound closes the dialog rather than reporting an error.
                    navigation.postValue(LoginBottomSheetDialogNavigation.Finish)
                }
            }
        }

        data
    }

    private fun processLogin(captcha: String?, captchaId: String?) {
        // The email comes from preferences, not a parameter, so a captcha retry reuses whatever
        // login last saved, and with none saved nothing is sent.
        val email = preferencesRepository.getLoginEmail()
        if (email != null) {
            makeAuth(email, captcha, captchaId)
        }
    }

    private fun makeAuth(email: String, captcha: String?, captchaId: String?) {
        Log.v(TAG, "makeAuth: email=$email, captcha=$captcha")
        // Session updates are unlocked before the request, and every code request asks for the
        // Letter method.
        sessionRepository.isUpdateLocked = false
        authorizationRepository.requestLoginCode(email, AuthMethodEnum.Letter, captcha, captchaId)
    }

    fun requestLoginCode(captcha: String?, captchaId: String?) {
        processLogin(captcha, captchaId)
    }

    private fun loginError(errorCode: Int, email: String? = null) {
        // Unlisted codes are posted as Error with their code.
        when (errorCode) {
            WZResultCode.CaptchaWrong -> {
                loginCodeSendState.postValue(LoginCodeSendState.CaptchaWrong)
            }
            WZResultCode.SocialEmailIsEmpty -> {
                loginCodeSendState.postValue(LoginCodeSendState.SocialLoginError)
            }
            WZResultCode.EmailIsBlocked -> {
                loginCodeSendState.postValue(LoginCodeSendState.EmailIsBlocked(email))
            }
            WZResultCode.UserBanned -> {
                loginCodeSendState.postValue(LoginCodeSendState.UserBanned)
            }
            WZResultCode.AccountDeactivated -> {
                loginCodeSendState.postValue(LoginCodeSendState.AccountDeactivated)
            }
            else -> {
                loginCodeSendState.postValue(LoginCodeSendState.Error(errorCode))
            }
        }
    }

    fun login(login: String) {
        preferencesRepository.setLoginEmail(login)
        // If auth settings have not arrived yet, the email is only saved and no code is requested
        // here.
        val authSettings = authorizationRepository.authSettingsFlow.value
        if (authSettings != null) {
            processLogin(null, null)
        }
    }

    fun socialTokenReceived(
        networkId: String,
        accessToken: AccessToken
    ) {
        // A null or empty email from the provider stops here with ErrorEmptySocialEmail, and
        // nothing is sent.
        if (!accessToken.getEmail().isNullOrEmpty()) {
            sessionRepository.isUpdateLocked = false
            authorizationRepository.loginSocial(SocialConstants.getAuthTypeByNetworkId(networkId), accessToken.getUserId(), accessToken.getToken())
            viewState.postValue(LoginViewState.Loading)
        } else {
            viewState.postValue(LoginViewState.ErrorEmptySocialEmail)
        }
    }

    /**
     * Built on every read from the current main address.
     */
    val forgotEmailURL: String get() = networkConfiguration.getAddress("main") + "account/forgot-email"
}
