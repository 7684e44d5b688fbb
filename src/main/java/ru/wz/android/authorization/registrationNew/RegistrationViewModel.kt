/*
 * Drives a registration screen by turning email and social sign-up requests into repository calls
 * and mapping the repositories' result flows into one stream of RegistrationViewState.
 * Construction asks the authorization repository for auth settings, and register(name, email)
 * later reads them to pick one of two email registration calls. The lazy viewState merges three
 * result flows, so results reach it only while something observes it. Validation failures are set
 * synchronously, while repository outcomes and Loading are posted. The subscribe flag in
 * isSubscribe goes with every registration request.
 */
package ru.wz.android.authorization.registrationNew

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.authorization.social.SocialConstants
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.net.SettingsAuthGetResponse
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.network.WZResultCode
import ru.wz.android.profile.personalData.NameValidator

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val authorizationRepository: AuthorizationRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Defaults to true and mirrors the subscribe checkbox via subscribeChanged; it is read at
     * request time, so toggling after a request has no effect on it.
     */
    private var isSubscribe: Boolean = true

    init {
        // Started early so authSettingsFlow.value may be filled by the time register runs; if it
        // has not arrived, register sees null and falls back to registerEmail.
        authorizationRepository.requestAuthSettings()
    }

    /**
     * Built on first access, so the initial State captures isSubscribe as it is at that moment. It
     * is exposed as MutableLiveData so register can set validation errors directly.
     */
    val viewState: MutableLiveData<RegistrationViewState> by lazy {
        MediatorLiveData<RegistrationViewState>().apply {
            value = RegistrationViewState.State(isSubscribe)
            // The plain and V2 email flows are handled identically, so either registration path
            // ends in the same states.
            addSource(registrationRepository.registrationEmailResultFlow.asLiveData()) { result ->
                when (result) {
                    is RegistrationEmailResult.Success -> {
                        processEmailRegistrationSuccess(this)
                    }
                    is RegistrationEmailResult.Error -> {
                        processEmailRegistrationError(this, result.result)
                    }
                }
            }
            addSource(registrationRepository.registrationEmailV2ResultFlow.asLiveData()) { result ->
                when (result) {
                    is RegistrationEmailResult.Success -> {
                        processEmailRegistrationSuccess(this)
                    }
                    is RegistrationEmailResult.Error -> {
                        processEmailRegistrationError(this, result.result)
                    }
                }
            }
            addSource(registrationRepository.registrationSocialResultFlow.asLiveData()) { result ->
                when (result) {
                    is RegistrationSocialResult.Success -> {
                        // Registration succeeded, so the returned user id and auth code log the
                        // user in; the !! operators throw if either is null.
                        authorizationRepository.loginSocial(
                            SocialConstants.getAuthTypeByNetworkId(result.socialNetworkType),
                            result.userId!!,
                            result.authCode!!
                        )
                        postValue(RegistrationViewState.Finish)
                    }
                    is RegistrationSocialResult.Error -> {
                        // For example, SocialNetworkAlreadyAttached logs in without posting any
                        // state, while an existing email or a network bound to another user shows
                        // the already-registered error.
                        when {
                            // Account already registered through this social network: log in instead
                            result.result == WZResultCode.SocialNetworkAlreadyAttached -> {
                                authorizationRepository.loginSocial(
                                    SocialConstants.getAuthTypeByNetworkId(result.socialNetworkType),
                                    result.userId!!,
                                    result.authCode!!
                                )
                            }
                            result.result == WZResultCode.SocialNetworkAlreadyUsingOtherUser || result.result == WZResultCode.UserWithSameEmailAlreadyExists -> {
                                postValue(RegistrationViewState.ErrorSocialEmailAlreadyRegistered)
                            }
                            else -> {
                                postValue(RegistrationViewState.ErrorRegistration)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun processEmailRegistrationSuccess(data: MediatorLiveData<RegistrationViewState>) {
        data.postValue(RegistrationViewState.Finish)
    }

    /**
     * Maps server result codes to field-specific states; any unlisted code becomes the generic
     * ErrorRegistration.
     */
    private fun processEmailRegistrationError(data: MediatorLiveData<RegistrationViewState>, result: Int) {
        when (result) {
            WZResultCode.UserWithSameEmailAlreadyExists -> {
                data.postValue(RegistrationViewState.DuplicateEmail)
            }
            WZResultCode.InvalidOrEmptyUserName -> {
                data.postValue(RegistrationViewState.IncorrectName)
            }
            WZResultCode.InvalidOrEmptyEmail -> {
                data.postValue(RegistrationViewState.IncorrectEmail)
            }
            else ->
                data.postValue(RegistrationViewState.ErrorRegistration)
        }
    }

    fun subscribeChanged(checked: Boolean) {
        isSubscribe = checked
    }

    /**
     * Both validators always run, so an empty name and a bad email set IncorrectName and then
     * IncorrectEmail, leaving IncorrectEmail as the current value; a request is sent only when
     * both pass.
     */
    fun register(name: String, email: String) {
        val nameValid = NameValidator.isNameValid(name)
        if (!nameValid) {
            viewState.value = RegistrationViewState.IncorrectName
        }
        val emailValid = EmailValidator.isEmailValid(email)
        if (!emailValid) {
            viewState.value = RegistrationViewState.IncorrectEmail
        }
        if (nameValid && emailValid) {
            val settings = authorizationRepository.authSettingsFlow.value
            // Settings with WithoutActivationEmail select registerEmailV2; a null or any other
            // registration type uses registerEmail.
            if (settings?.registrationType == SettingsAuthGetResponse.AuthSettings.RegistrationType.WithoutActivationEmail) {
                registrationRepository.registerEmailV2(email, name, isSubscribe)
            } else {
                registrationRepository.registerEmail(email, name, isSubscribe)
            }
            viewState.postValue(RegistrationViewState.Loading)
        }
    }

    fun register(networkId: String, accessToken: AccessToken) {
        // socialRegister posts Loading itself, or the empty-email error
        socialRegister(networkId, accessToken)
    }

    private fun socialRegister(networkId: String, token: AccessToken) {
        // A social account without an email cannot be registered, so the request is skipped and
        // only the error state is posted.
        if (token.email.isNullOrEmpty()) {
            viewState.postValue(RegistrationViewState.ErrorSocialEmptyEmail)
            return
        }
        registrationRepository.registerFromSocial(
            networkId,
            token.email,
            token.userId,
            token.token,
            isSubscribe
        )
        viewState.postValue(RegistrationViewState.Loading)
    }

}
