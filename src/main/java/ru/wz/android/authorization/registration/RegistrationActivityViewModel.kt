/*
 * Drives the registration screen: it checks the entered name, starts one of two email registration
 * calls, and turns the repositories' result and progress flows into navigation events, name-error
 * messages and a screen state. The three exposed streams are built lazily, so their collectors
 * start in viewModelScope only when a stream is first read and stop when the view model is
 * cleared. register returns nothing; its outcome arrives only through those flows. setName stores
 * the name that the screen state later shows again.
 */
package ru.wz.android.authorization.registration

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.net.SettingsAuthGetResponse
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.profile.personalData.NameValidator
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = RegistrationActivityViewModel.Factory::class)
class RegistrationActivityViewModel @AssistedInject constructor(
    @Assisted val isEmployer: Boolean?,
    private val sessionRepository: SessionRepository,
    private val registrationRepository: RegistrationRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * One-shot navigation events, fed from the session profile, both registration result flows and
     * the login-code result.
     */
    val navigation: SingleLiveEvent<RegistrationNavigationState> by lazy {
        SingleLiveEvent<RegistrationNavigationState>().apply {

            val sessionProfileFlow = sessionRepository.profileFlow

            // Go home when profile loaded
            viewModelScope.launch {
                // Suspends until the first non-null profile arrives, posts GoHome once, and then
                // the coroutine ends.
                sessionProfileFlow.filterNotNull().first()
                postValue(RegistrationNavigationState.GoHome(isEmployer))
            }

            // Success from registerEmail shows a dialog with the registered email; errors are
            // handled by nameErrorState and viewState instead.
            registrationRepository.registrationEmailResultFlow.onEach {
                when (it) {
                    is RegistrationEmailResult.Success -> {
                        postValue(RegistrationNavigationState.ShowEmailRegisterSuccessDialog(it.email))
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }.launchIn(viewModelScope)

            // Success from registerEmailV2 opens login with that email and autoLogin set, rather
            // than showing the dialog.
            registrationRepository.registrationEmailV2ResultFlow.onEach {
                when (it) {
                    is RegistrationEmailResult.Success -> {
                        postValue(
                            RegistrationNavigationState.ShowLogin(
                                email = it.email, autoLogin = true
                            )
                        )
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }.launchIn(viewModelScope)

            // A successful login code send closes the flow with Finish; other results are ignored
            // here.
            authorizationRepository.loginCodeSendResultFlow.onEach {
                if (it is LoginCodeSendResult.Success) {
                    postValue(RegistrationNavigationState.Finish)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Carries string resource ids for name errors. Server results map only InvalidOrEmptyUserName
     * to a message, and register also posts here directly when the local check fails.
     */
    val nameErrorState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().apply {

            merge(
                registrationRepository.registrationEmailResultFlow,
                registrationRepository.registrationEmailV2ResultFlow
            ).onEach { result ->
                when (result) {
                    is RegistrationEmailResult.Error -> {
                        when (result.result) {
                            WZResultCode.InvalidOrEmptyUserName -> {
                                postValue(R.string.registration_error_name)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)

        }
    }

    /**
     * Rebuilt through createViewState from the latest values of the two result flows and the
     * progress flow.
     */
    val viewState: MutableLiveData<RegistrationActivityViewState> by lazy {
        MediatorLiveData<RegistrationActivityViewState>().apply {
            addMultipleSources(
                registrationRepository.registrationEmailResultFlow.asLiveData(),
                registrationRepository.registrationEmailV2ResultFlow.asLiveData(),
                registrationRepository.registrationProgressFlow.asLiveData(),
            ) { emailRegistrationResult, emailRegistrationV2Result, requestState ->
                createViewState(
                    emailRegistrationResult = emailRegistrationResult,
                    emailRegistrationV2Result = emailRegistrationV2Result,
                    // The progress flow starts at Idle; null only before its first value arrives.
                    requestState = requestState ?: NetworkRequestState.Idle,
                )
            }
        }
    }

    fun register(name: String, isSubscribe: Boolean) {
        if (NameValidator.isNameValidForRegistration(name)) {
            // If no login email is stored, nothing happens: no request is sent and no error is
            // posted.
            preferencesRepository.getLoginEmail()?.let { email ->
                if (authorizationRepository.authSettingsFlow.value?.registrationType
                    == SettingsAuthGetResponse.AuthSettings.RegistrationType.WithoutActivationEmail
                ) {
                    registrationRepository.registerEmailV2(email, name, isSubscribe)
                } else {
                    // Used for any registration type other than WithoutActivationEmail, including
                    // when the auth settings flow still holds null.
                    registrationRepository.registerEmail(email, name, isSubscribe)
                }

            }
        } else {
            // Checks run in order, so the first match wins. "A" gives the short error; "Anna1" and
            // "Anna Maria" reach the symbols error because a digit or a space matches the negated
            // class; any other invalid name gets the generic message.
            val errorSrtRes = when {
                name.length < 2 -> R.string.registration_error_name_short
                "[^А-яЁёA-Za-z-]".toRegex().find(name) != null -> R.string.registration_error_name_symbols
                else -> R.string.registration_error_name
            }
            nameErrorState.postValue(errorSrtRes)
        }
    }

    /**
     * The stored name is read back by createViewState, so the field keeps its value when the state
     * is rebuilt.
     */
    fun setName(name: String) {
        preferencesRepository.setLoginName(name)
    }


    private fun createViewState(
        emailRegistrationResult: RegistrationEmailResult?,
        emailRegistrationV2Result: RegistrationEmailResult?,
        requestState: NetworkRequestState
    ): RegistrationActivityViewState {
        // Any progress state other than Idle shows Loading, whatever results are held. Only when
        // idle are results looked at, and a non-null first-flow result takes precedence over the
        // V2 one.
        return when {
            requestState != NetworkRequestState.Idle -> RegistrationActivityViewState.Loading
            else -> {
                // Email registration result
                val result = emailRegistrationResult ?: emailRegistrationV2Result
                when (result) {
                    is RegistrationEmailResult.Error -> {
                        when (result.result) {
                            // A name error keeps the editable form with the stored email and name,
                            // since the message itself comes through nameErrorState; any other
                            // error code becomes an Error state.
                            WZResultCode.InvalidOrEmptyUserName -> RegistrationActivityViewState.State(
                                email = preferencesRepository.getLoginEmail() ?: "",
                                name = preferencesRepository.getLoginName() ?: ""
                            )
                            else -> RegistrationActivityViewState.Error(result.result)
                        }

                    }
                    is RegistrationEmailResult.Success -> RegistrationActivityViewState.Loading
                    else -> RegistrationActivityViewState.State(
                        email = preferencesRepository.getLoginEmail() ?: "",
                        name = preferencesRepository.getLoginName() ?: "",
                    )
                }
            }
        }
    }


    /**
     * Supplies isEmployer when the view model is created; it is passed unchanged into GoHome.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted isEmployer: Boolean?): RegistrationActivityViewModel
    }
}
