/*
 * Loads the responsibility test questions and submits answers over the network, turning event-bus
 * responses into coroutine flows. getResponsibilityTest clears the question state, sends a get
 * request and suspends until the bus delivers the response to that exact request object, then
 * publishes the questions. checkResponsibilityTest posts the answers. The post response reaches
 * responsibilityTestPostResultFlow through the bus, and a Success result makes the session
 * repository request the worker's necessary steps.
 */
package ru.wz.android.data.tests.responsibility

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.tests.responsibility.models.ResponsibilityTestPostResult
import ru.wz.android.data.tests.responsibility.net.ResponsibilityTestGetRequest
import ru.wz.android.data.tests.responsibility.net.ResponsibilityTestGetResponse
import ru.wz.android.data.tests.responsibility.net.ResponsibilityTestPostRequest
import ru.wz.android.data.tests.responsibility.net.ResponsibilityTestPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.ResponsibilityQuestion
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class ResponsibilityTestRepository() {
    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    lateinit var sessionRepository: SessionRepository

    /**
     * Assigns the same lateinit fields that field injection fills, so the class works whichever
     * way it is constructed.
     */
    @Inject
    constructor(
        networkProvider: NetworkProvider,
        sessionRepository: SessionRepository
    ) : this() {
        this.networkProvider = networkProvider
        this.sessionRepository = sessionRepository
    }


    /**
     * Null means not loaded yet, or cleared because a new fetch has started.
     */
    private val _responsibilityQuestionsFlow = MutableStateFlow<ArrayList<ResponsibilityQuestion>?>(null)
    val responsibilityQuestionsFlow: Flow<ArrayList<ResponsibilityQuestion>?> = _responsibilityQuestionsFlow

    /**
     * Each collector registers its own subscriber. While it is active, every
     * ResponsibilityTestPostResponse on the bus is parsed and sent, whichever request it answers.
     * The send is launched because the bus callback cannot suspend.
     */
    val responsibilityTestPostResultFlow = callbackFlow<ResponsibilityTestPostResult> {
        // register event bus
        val eventSubscriber = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is ResponsibilityTestPostResponse) NetworkCoroutineScope.launch {
                    send(ResponsibilityTestPostResult.parse(response))
                }
            }
        }
        EBusUtil.register(eventSubscriber)
        // unregister if flow closed
        awaitClose {
            EBusUtil.unregister(eventSubscriber)
        }
    }.apply {
        // Collecting in GlobalScope starts when the repository is built and is never cancelled, so
        // one subscriber stays registered for the repository's lifetime.
        onEach { result ->
            when (result) {
                is ResponsibilityTestPostResult.Success -> sessionRepository.requestWorkerNecessarySteps()
                else -> {}
            }
        }.launchIn(GlobalScope)
    }


    fun getResponsibilityTest() {
        // clear responsibility test
        _responsibilityQuestionsFlow.value = null
        // request
        NetworkCoroutineScope.launch {
            // create general request
            val request = ResponsibilityTestGetRequest()
            // wait for the matching response
            val result = suspendCoroutine<GeneralNetworkEvent> { cont ->
                val eventSubscriber = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The === check means only the response to this request resumes the
                        // continuation. Unregistering first stops a later response from resuming
                        // it a second time, which would throw.
                        if (response is ResponsibilityTestGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            cont.resume(response)
                        }
                    }
                }
                // The subscriber is registered before the request is sent, so a fast response is
                // not missed.
                EBusUtil.register(eventSubscriber)
                networkProvider.sendIfNotExecuted(request)
            } as ResponsibilityTestGetResponse
            // work with success result
            if (result.result == 0) {
                result.data?.questions?.let { questions ->
                    _responsibilityQuestionsFlow.emit(questions)
                }
            }
        }
    }

    fun checkResponsibilityTest(questions: ArrayList<ResponsibilityQuestion>) {
        // Returns nothing. The outcome arrives through responsibilityTestPostResultFlow.
        networkProvider.sendRequest(ResponsibilityTestPostRequest(questions))
    }
}
