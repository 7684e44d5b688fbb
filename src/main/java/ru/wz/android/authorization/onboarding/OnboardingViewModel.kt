/*
 * Drives the onboarding pager and its exits for one track, customer or freelancer, fixed by the
 * assisted isCustomer flag. Auth settings from the authorization repository become a view state,
 * and each track keeps its own page index in saved state. Results from the registration,
 * authorization and session repositories become one-shot navigation events. Both LiveData
 * properties are lazy, so the settings request and every collector start only on first access, and
 * the collectors live in viewModelScope. Settings also decide whether the login and registration
 * buttons open a combined screen or separate ones.
 */
package ru.wz.android.authorization.onboarding

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import android.view.autofill.AutofillManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.app.WZApplication
import ru.wz.android.authorization.onboarding.customer.CustomerPages
import ru.wz.android.authorization.onboarding.freelancer.FreelancerPages
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.net.SettingsAuthGetResponse
import ru.wz.android.data.registration.RegistrationRepository
import ru.wz.android.data.registration.result.RegistrationEmailResult
import ru.wz.android.data.registration.result.RegistrationSocialResult
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.models.LoginResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.delegates.SavedStateDelegate

/**
 * Hilt creates instances through Factory, which supplies isCustomer; everything else is injected.
 */
@HiltViewModel(assistedFactory = OnboardingViewModel.Factory::class)
class OnboardingViewModel @AssistedInject constructor(
    @Assisted val isCustomer: Boolean,
    private val stateHandle: SavedStateHandle,
    private val registrationRepository: RegistrationRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val sessionRepository: SessionRepository,
    private val authInfoRepository: AuthInfoRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted isCustomer: Boolean): OnboardingViewModel
    }

    private val TAG = javaClass.simpleName
    val customerPages: CustomerPages = CustomerPages()
    val freelancerPages: FreelancerPages = FreelancerPages()
    /**
     * Each track has its own index, backed by the SavedStateHandle with 0 passed as the default.
     */
    private var currentCustomerPage: Int by SavedStateDelegate(stateHandle, 0)
    private var currentFreelancerPage: Int by SavedStateDelegate(stateHandle, 0)

    /**
     * Typed as MutableLiveData but holds a MediatorLiveData that starts at Loading. The lazy block
     * adds the settings source and fires the settings request on first read.
     */
    val viewState: MutableLiveData<OnboardingViewState> by lazy {
        MediatorLiveData<OnboardingViewState>(OnboardingViewState.Loading).apply {
            val liveData = authorizationRepository.authSettingsFlow.asLiveData()
            this.addSource(
                liveData,
                { settings ->
                    this.postValue(createViewState(settings))
                },
            )
            // The source is added before the request, so the response reaches this mediator.
            authorizationRepository.requestAuthSettings()
        }
    }
    /**
     * The first access to navigation launches all the collectors below in viewModelScope, and they
     * are cancelled when the ViewModel is cleared. Each postValue here targets this
     * SingleLiveEvent.
     */
    val navigation: SingleLiveEvent<OnboardingNavigationViewState> by lazy {
        SingleLiveEvent<OnboardingNavigationViewState>().apply {
            registrationRepository.registrationSocialResultFlow
                .onEach { registrationSocialResult ->
                    if (registrationSocialResult is RegistrationSocialResult.Success)
                        // Only Success is handled: it opens login with the email filled in and the
                        // email-registration message shown.
                        postValue(
                            OnboardingNavigationViewState.ShowLogin(
                                email = registrationSocialResult.email,
                                showEmailRegisterMessage = true,
                            ),
                        )
                }.launchIn(viewModelScope)

            // Here the older email registration result shows a success dialog instead of going to
            // login.
            registrationRepository.registrationEmailResultFlow
                .onEach { registrationEmailResult ->
                    if (registrationEmailResult is RegistrationEmailResult.Success)
                        postValue(
                            OnboardingNavigationViewState.ShowEmailRegisterSuccessDialog(
                                email = registrationEmailResult.email,
                            ),
                        )
                }.launchIn(viewModelScope)

            registrationRepository.registrationEmailV2ResultFlow
                .onEach { registrationEmailResult ->
                    if (registrationEmailResult is RegistrationEmailResult.Success)
                        postValue(
                            OnboardingNavigationViewState.ShowLogin(
                                email = registrationEmailResult.email,
                                showEmailRegisterMessage = true,
                            ),
                        )
                }.launchIn(viewModelScope)

            // Settings still null count as single-page enabled, so UserNotFound opens registration
            // only once settings are loaded with the single page disabled.
            authorizationRepository.loginCodeSendResultFlow
                .onEach { loginSendCodeResult ->
                    // Without loaded settings nothing is shown
                    val isSingleAuthPageEnabled =
                        authorizationRepository.authSettingsFlow.value?.isSingleAuthPageEnabled
                            ?: true

                    if (!isSingleAuthPageEnabled && loginSendCodeResult is LoginCodeSendResult.UserNotFound)
                        postValue(
                            OnboardingNavigationViewState.ShowRegistration,
                        )
                }.launchIn(viewModelScope)

            authorizationRepository.loginResultFlow.onEach { loginResult ->
                Log.v(TAG, "Received LoginResult: $loginResult")
                // GoHome needs both a stored account and a Success result. Committing the
                // AutofillManager ends the autofill session before leaving.
                if (authInfoRepository.account != null &&
                    loginResult is LoginResult.Success
                ) {
                    // postValue has no match on the ViewModel, so inside this apply it still
                    // resolves to the navigation event.
                    this@OnboardingViewModel.apply {
                        WZApplication.appContext.getSystemService(AutofillManager::class.java)
                            ?.commit()
                        postValue(OnboardingNavigationViewState.GoHome(isCustomer))
                    }
                }
            }.launchIn(viewModelScope)

            // Go home as soon as a profile becomes available
            viewModelScope.launch {
                // first() suspends until the first non-null profile, posts one GoHome, and then
                // the coroutine ends.
                sessionRepository.profileFlow
                    .filterNotNull()
                    .first()
                    .also {
                        postValue(OnboardingNavigationViewState.GoHome(isCustomer))
                    }
            }
        }
    }

    /**
     * Only the nullness of authSettings matters. Null gives Loading; otherwise the active track's
     * index, directions and pages are used. A freelancer on page 2 gets State(2,
     * freelancerPages.getNavigationDirections(2), freelancerPages.pages).
     */
    internal fun createViewState(authSettings: SettingsAuthGetResponse.AuthSettings?): OnboardingViewState =
        if (authSettings == null) {
            OnboardingViewState.Loading
        } else {
            if (isCustomer) OnboardingViewState.State(
                currentCustomerPage, customerPages.getNavigationDirections(currentCustomerPage),
                customerPages.pages,
            ) else OnboardingViewState.State(
                currentFreelancerPage,
                freelancerPages.getNavigationDirections(currentFreelancerPage),
                freelancerPages.pages,
            )
        }

    /**
     * The index is stored before the state is rebuilt from the current settings value. Setting
     * value directly means this must run on the main thread.
     */
    fun onPageSelected(position: Int) {
        Log.v(TAG, "Selected page: $position")
        if (isCustomer) {
            currentCustomerPage = position
        } else {
            currentFreelancerPage = position
        }

        viewState.value = createViewState(authorizationRepository.authSettingsFlow.value)
    }

    fun onLoginClicked() {
        // The check uses == true, so here null settings count as disabled and give plain
        // ShowLogin. This is the opposite of the default in the UserNotFound collector.
        navigation.postValue(
            if (authorizationRepository.authSettingsFlow.value?.isSingleAuthPageEnabled == true)
                OnboardingNavigationViewState.ShowLoginOrRegistration(isCustomer)
            else OnboardingNavigationViewState.ShowLogin(),
        )
    }

    fun onRegistrationClicked() {
        // The same settings check applies. Disabled or not yet loaded opens ShowRegistration;
        // enabled opens the combined screen for the current track.
        navigation.postValue(
            if (authorizationRepository.authSettingsFlow.value?.isSingleAuthPageEnabled == true)
                OnboardingNavigationViewState.ShowLoginOrRegistration(isCustomer)
            else OnboardingNavigationViewState.ShowRegistration,
        )
    }
}
