/*
 * Keeps the freelancer's English tasks setting in StateFlows and loads or changes it over the
 * network. Each public call launches on NetworkCoroutineScope, builds a request and suspends until
 * an EventBus subscriber sees the matching response, turning the event callback into a coroutine
 * result. Loaded settings go to englishTasksSettingsFlow, while a change reports its progress
 * through setEnglishTasksSettingsProgressFlow.
 */
package ru.wz.android.data.englishTasks

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.englishTasks.net.FreelancerEnglishTasksGetResponse
import ru.wz.android.data.englishTasks.net.FreelancerEnglishTasksGetRequest
import ru.wz.android.data.englishTasks.net.FreelancerEnglishTasksRequest
import ru.wz.android.data.englishTasks.net.FreelancerEnglishTasksResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.EnglishTasksSettings
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil

@Singleton
class EnglishTasksRepository @Inject constructor(
    private val networkProvider: NetworkProvider
) {
    protected val TAG = javaClass.simpleName

    /**
     * Starts as null, so collectors can tell that nothing has loaded yet; only non-null data from
     * requestEnglishTasksSettings replaces it.
     */
    private val _englishTasksSettingsFlow = MutableStateFlow<EnglishTasksSettings?>(null)
    val  englishTasksSettingsFlow: StateFlow<EnglishTasksSettings?>
        get() = _englishTasksSettingsFlow

    /**
     * Goes to InProgress when setEnglishTasksSettings starts and back to Idle when its response
     * arrives; overlapping calls all share this one flow.
     */
    private val _setEnglishTasksSettingsProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val setEnglishTasksSettingsProgressFlow: StateFlow<NetworkRequestState>
        get() = _setEnglishTasksSettingsProgressFlow

    fun requestEnglishTasksSettings() {
        NetworkCoroutineScope.launch {
            val request = FreelancerEnglishTasksGetRequest()
            val response = suspendCoroutine<GeneralNetworkEvent> {
                // The subscriber is registered before the request is sent, so a fast response
                // cannot be posted while nobody is listening.
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Matching the request instance, not just the response type, keeps another
                        // call's response from resuming this coroutine; unregistering first stops
                        // a second event from resuming it again, which would throw.
                        if (response is FreelancerEnglishTasksGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            it.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            } as FreelancerEnglishTasksGetResponse

            // A response without data leaves the previous value in place, and an equal value
            // triggers no new emission because StateFlow skips equal values.
            response.data?.let {
                _englishTasksSettingsFlow.emit(it)
            }
        }
    }

    fun setEnglishTasksSettings(isEnabled: Boolean) {
        NetworkCoroutineScope.launch {
            // Emitted before the request is built, so observers see progress from the very start.
            _setEnglishTasksSettingsProgressFlow.emit(NetworkRequestState.InProgress)
            val request = FreelancerEnglishTasksRequest(isEnabled)
            val response = suspendCoroutine<GeneralNetworkEvent> {
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is FreelancerEnglishTasksResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            it.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            } as FreelancerEnglishTasksResponse

            // Idle is restored whatever the response holds; the new setting reaches
            // englishTasksSettingsFlow only through a later requestEnglishTasksSettings.
            _setEnglishTasksSettingsProgressFlow.emit(NetworkRequestState.Idle)
        }
    }
}
