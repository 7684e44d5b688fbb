/*
 * Loads onboarding data (completed tasks, vacancies and counters) over the network and publishes
 * it through StateFlows that start as null. Completed tasks arrive through a subscriber that is
 * registered on the event bus at construction. Vacancies and counters each launch a coroutine that
 * registers a one-off listener, sends the request and suspends until the response to that exact
 * request arrives. A result code of 0 is the only case that updates a data flow, and the counters
 * call also publishes its code to the error flow.
 */
package ru.wz.android.data.onboarding

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.data.onboarding.net.CompletedTasksRequest
import ru.wz.android.data.onboarding.net.CompletedTasksResponse
import ru.wz.android.data.onboarding.net.OnboardingCountersGetRequest
import ru.wz.android.data.onboarding.net.OnboardingCountersGetResponse
import ru.wz.android.data.onboarding.net.OnboardingVacanciesGetRequest
import ru.wz.android.data.onboarding.net.OnboardingVacanciesGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.CompletedTask
import ru.wz.android.models.OnboardingCounters
import ru.wz.android.models.vacancies.OnboardingVacancy
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class OnboardingRepository @Inject constructor(private val networkProvider: NetworkProvider) {

    protected val TAG = javaClass.simpleName

    /**
     * Null means nothing has loaded yet, and it stays null until a response without errors
     * arrives.
     */
    private val _completedTasksStateFlow = MutableStateFlow<List<CompletedTask>?>(null)
    val completedTasksStateFlow: StateFlow<List<CompletedTask>?> = _completedTasksStateFlow

    private val _onboardingVacanciesStateFlow = MutableStateFlow<List<OnboardingVacancy>?>(null)
    val onboardingVacanciesStateFlow: StateFlow<List<OnboardingVacancy>?> = _onboardingVacanciesStateFlow

    private val _onboardingCountersStateFlow = MutableStateFlow<OnboardingCounters?>(null)
    val onboardingCountersStateFlow: StateFlow<OnboardingCounters?> = _onboardingCountersStateFlow

    /**
     * Holds the last result code of a counters request, including 0, so collectors see successes
     * too.
     */
    private val _onboardingErrorStateFlow = MutableStateFlow<Int?>(null)
    val onboardingErrorStateFlow: StateFlow<Int?> = _onboardingErrorStateFlow

    init {
        // Registration at construction lets onEvent receive CompletedTasksResponse for the life of
        // the singleton.
        EBusUtil.register(this)
    }

    fun getCompletedTasks() {
        // The result is not returned here; it reaches the flow through onEvent.
        networkProvider.sendIfNotExecuted(CompletedTasksRequest())
    }

    fun getOnboardingVacancies() {
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = OnboardingVacanciesGetRequest()

            // Suspends until the event bus delivers the response to this very request
            val result = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check ignores responses of the same type that belong to
                        // other request instances. Unregistering before resuming keeps the
                        // listener from firing a second time.
                        if (response is OnboardingVacanciesGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                // The request goes out after the listener is registered, so its response cannot
                // arrive unheard.
                networkProvider.sendIfNotExecuted(request)
            } as OnboardingVacanciesGetResponse

            // Any code other than 0, for example 1, leaves the previous list in place.
            when (result.result) {
                0 -> _onboardingVacanciesStateFlow.emit(result.data?.items)
            }
        }
    }

    fun getOnboardingCounters() {
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = OnboardingCountersGetRequest()

            // Suspends until the event bus delivers the response to this very request
            val result = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is OnboardingCountersGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            } as OnboardingCountersGetResponse

            when (result.result) {
                0 -> _onboardingCountersStateFlow.emit(result.data)
            }

            // StateFlow skips a value equal to the current one, so the same code twice in a row
            // notifies collectors once.
            _onboardingErrorStateFlow.emit(result.result)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CompletedTasksResponse) {
        if (!event.hasErrors()) {
            // A response with errors leaves the previous value unchanged.
            _completedTasksStateFlow.tryEmit(event.completedTasks)
        }
    }

}
