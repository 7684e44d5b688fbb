/*
 * Runs three server-driven test sessions: a logic test, a rules reading session and an overall
 * rules test. Requests go out through NetworkProvider and responses come back as
 * GeneralNetworkEvent objects on the event bus. Each start or finish method registers a one-shot
 * listener, sends its request, and suspends until the response tied to that exact request object
 * arrives. Loaded data and progress are pushed into StateFlows that screens observe. Completion
 * outcomes are exposed as callbackFlows. Rules test questions and chosen answers live in the
 * database and are read back through the DAO.
 */
package ru.wz.android.data.tests

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.DataBaseProvider
import ru.wz.android.data.tests.database.RulesTestQuestionWithAnswers
import ru.wz.android.data.tests.database.RulesTestSelectedAnswerEntity
import ru.wz.android.data.tests.models.LogicTestQuestion
import ru.wz.android.data.tests.models.LogicTestResult
import ru.wz.android.data.tests.net.LogicTestCompleteRequest
import ru.wz.android.data.tests.net.LogicTestCompleteResponse
import ru.wz.android.data.tests.net.LogicTestStartRequest
import ru.wz.android.data.tests.net.LogicTestStartResponse
import ru.wz.android.data.tests.net.RulesReadCompleteRequest
import ru.wz.android.data.tests.net.RulesReadCompleteResponse
import ru.wz.android.data.tests.net.RulesReadStartRequest
import ru.wz.android.data.tests.net.RulesReadStartResponse
import ru.wz.android.data.tests.net.RulesTestCompleteRequest
import ru.wz.android.data.tests.net.RulesTestCompleteResponse
import ru.wz.android.data.tests.net.RulesTestStartRequest
import ru.wz.android.data.tests.net.RulesTestStartResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.RulesReadPage
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil

/**
 * One shared instance, so every observer sees the same question, answer and progress flows.
 */
@Singleton
class TestsRepository @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val dataBaseProvider: DataBaseProvider,
) {

    private val TAG = this.javaClass.simpleName

    //region Logic tests

    private val _logicQuestionsFlow = MutableStateFlow<List<LogicTestQuestion>?>(null)
    /**
     * Null means questions are not loaded yet or were reset by startLogicTest; a list appears only
     * once a start response with data arrives.
     */
    val logicQuestionsFlow: StateFlow<List<LogicTestQuestion>?>
        get() = _logicQuestionsFlow

    /**
     * Answer text keyed by question id; this whole map is what sendLogicAnswers submits.
     */
    private val _logicAnswersFlow = MutableStateFlow<Map<Int, String>>(emptyMap())
    val logicAnswersFlow: StateFlow<Map<Int, String>>
        get() = _logicAnswersFlow

    /**
     * Ids of questions the server last reported as wrong, cleared one by one as the user
     * re-answers them.
     */
    private val _logicWrongAnswersFlow = MutableStateFlow<Set<Int>>(emptySet())
    val logicWrongAnswersFlow: StateFlow<Set<Int>>
        get() = _logicWrongAnswersFlow

    /**
     * Cold flow: each collector registers its own bus listener and removes it when collection
     * ends. It forwards every LogicTestCompleteResponse without matching it to a request.
     */
    val logicTestCompleteResultFlow: Flow<LogicTestResult> = callbackFlow<LogicTestResult> {

        val logicTestCompleteResultEventListener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is LogicTestCompleteResponse) {
                    // Sending happens in a new coroutine because the bus callback is not a suspend
                    // function. The callback therefore returns without waiting for the collector.
                    NetworkCoroutineScope.launch {
                        send(LogicTestResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(logicTestCompleteResultEventListener)
        awaitClose { EBusUtil.unregister(logicTestCompleteResultEventListener) }
    }

    /**
     * Runs after the property initializers above it, so logicTestCompleteResultFlow is already
     * built. Collecting it in GlobalScope keeps one listener alive for the repository's lifetime,
     * independent of any screen.
     */
    init {
        logicTestCompleteResultFlow
            .onEach { result ->
                if (result is LogicTestResult.Success) {
                    AnalyticBus.post(SimpleAnalyticsEvent("freelancer", "test", "test_success"))
                } else if (result is LogicTestResult.Error) {
                    // Only the WrongAnswers code updates state. Any other error code, and success,
                    // leave the wrong-answer set untouched.
                    if (result.code == WZResultCode.WrongAnswers) {
                        // Replaces the set rather than merging, and a missing wrongAnswers list
                        // yields an empty set. For example, a previous set {2, 5} and a server
                        // list [5, 7] give {5, 7}.
                        _logicWrongAnswersFlow.tryEmit(
                            result.errorInfo?.wrongAnswers?.toSet() ?: emptySet()
                        )
                        AnalyticBus.post(SimpleAnalyticsEvent("freelancer", "test", "test_fail"))
                    }
                }
            }
            .launchIn(GlobalScope)
    }

    fun startLogicTest() {
        NetworkCoroutineScope.launch {
            // Resetting to null first lets observers tell a fresh load apart from the previous
            // test's questions.
            _logicQuestionsFlow.emit(null)
            val request = LogicTestStartRequest()
            // The listener is registered before the request is sent, so a fast response cannot
            // arrive before anyone is listening.
            val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check ignores start responses belonging to other request
                        // objects. The listener unregisters itself, so the continuation resumes
                        // only once.
                        if (response is LogicTestStartResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            } as LogicTestStartResponse
            // Without data the flow stays null from the reset above.
            response.data?.let {
                _logicQuestionsFlow.emit(it.questions)
            }
        }
    }

    /**
     * Adding a pair with an existing key overwrites it. Answering question 3 clears its wrong
     * flag: answers {3:"a"} and wrong {3, 4} become answers {3:"b"} and wrong {4} after
     * setLogicAnswer(3, "b").
     */
    fun setLogicAnswer(questionId: Int, answer: String) {
        _logicAnswersFlow.tryEmit(logicAnswersFlow.value.plus(Pair(questionId, answer)))
        _logicWrongAnswersFlow.tryEmit(
            logicWrongAnswersFlow.value.minus(questionId)
        )
    }

    /**
     * Sends a snapshot of the current answers without waiting. The outcome reaches
     * logicTestCompleteResultFlow and the init collector.
     */
    fun sendLogicAnswers() {
        networkProvider.sendRequest(
            LogicTestCompleteRequest(
                answers = logicAnswersFlow.value
            ),
        )
    }

    //endregion Logic tests

    //region Rules reading

    private val _rulesReadPagesFlow = MutableStateFlow<List<RulesReadPage>?>(null)
    /**
     * Null while loading or after a start response whose result is not 0.
     */
    val rulesReadPagesFlow: StateFlow<List<RulesReadPage>?>
        get() = _rulesReadPagesFlow

    /**
     * Cold like the logic result flow. It emits only while collected, and for any
     * RulesReadCompleteResponse, not just the one finishRulesRead sent.
     */
    val rulesReadCompleteResultFlow: Flow<ApiResult> = callbackFlow<ApiResult> {

        val rulesReadCompleteResultEventListener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is RulesReadCompleteResponse) {
                    NetworkCoroutineScope.launch {
                        send(ApiResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(rulesReadCompleteResultEventListener)
        awaitClose { EBusUtil.unregister(rulesReadCompleteResultEventListener) }
    }

    private val _rulesReadCompleteProgressFlow =
        MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val rulesReadCompleteProgressFlow: StateFlow<NetworkRequestState>
        get() = _rulesReadCompleteProgressFlow

    /**
     * Same register, send, then suspend pattern as startLogicTest.
     */
    fun startRulesRead() {
        NetworkCoroutineScope.launch {
            _rulesReadPagesFlow.emit(null)
            val request = RulesReadStartRequest()
            val rulesReadStartResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->

                val rulesReadStartEventListener = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is RulesReadStartResponse && response.request === request) {
                            EBusUtil.unregister(this)

                            continuation.resume(response)
                        }
                    }
                }
                EBusUtil.register(rulesReadStartEventListener)
                networkProvider.sendIfNotExecuted(request)
            } as RulesReadStartResponse

            // A result of 0 is the only case that publishes pages; any other result leaves the
            // flow null.
            if (rulesReadStartResponse.result == 0) {
                _rulesReadPagesFlow.tryEmit(rulesReadStartResponse.data?.questions)
            }
        }
    }

    /**
     * Drives the progress flag from InProgress back to Idle around the request. The response
     * content is not inspected here; callers read the outcome from rulesReadCompleteResultFlow.
     */
    fun finishRulesRead() {
        NetworkCoroutineScope.launch {
            _rulesReadCompleteProgressFlow.emit(NetworkRequestState.InProgress)
            val request = RulesReadCompleteRequest()
            suspendCoroutine<GeneralNetworkEvent> { continuation ->
                val rulesReadCompleteEventListener = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is RulesReadCompleteResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                }
                EBusUtil.register(rulesReadCompleteEventListener)
                networkProvider.sendIfNotExecuted(request)
            }
            _rulesReadCompleteProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    //endregion Rules reading

    //region Rules (overall) tests

    val rulesTestQuestionsFlow: StateFlow<List<RulesTestQuestionWithAnswers>> by lazy {
        // Built lazily, so the DAO query starts on first access. It is then collected eagerly in
        // GlobalScope for good, and reads an empty list until the database emits.
        dataBaseProvider.dataBase.rulesTestDao
            .getQuestionsWithAnswers()
            .stateIn(GlobalScope, SharingStarted.Eagerly, emptyList())
    }

    /**
     * Emits only while collected, for any RulesTestCompleteResponse regardless of which request
     * produced it.
     */
    val rulesTestCompleteResultFlow: Flow<ApiResult> = callbackFlow<ApiResult> {

        val rulesTestCompleteResultEventListener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is RulesTestCompleteResponse) {
                    NetworkCoroutineScope.launch {
                        send(ApiResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(rulesTestCompleteResultEventListener)
        awaitClose { EBusUtil.unregister(rulesTestCompleteResultEventListener) }
    }

    private val _rulesTestCompleteProgressFlow =
        MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val rulesTestCompleteProgressFlow: StateFlow<NetworkRequestState>
        get() = _rulesTestCompleteProgressFlow

    /**
     * Clears the tables on the IO dispatcher, then waits for the shared flow to show an empty list
     * and returns it. The predicate also matches the flow's initial empty value.
     */
    suspend fun clearRulesTestData(): List<RulesTestQuestionWithAnswers> =
        withContext(Dispatchers.IO) {
            dataBaseProvider.dataBase.rulesTestDao.clearAll()
            rulesTestQuestionsFlow.first { list -> list?.size == 0 }
        }

    /**
     * Questions are written to the database instead of being returned. Observers read them through
     * rulesTestQuestionsFlow, which queries the same DAO.
     */
    fun startRulesTest() {
        NetworkCoroutineScope.launch {
            val request = RulesTestStartRequest()
            val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is RulesTestStartResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            } as RulesTestStartResponse
            response.data?.questions?.let { questions ->
                dataBaseProvider.dataBase.rulesTestDao.insertAll(questions)
            }
        }
    }

    /**
     * Fire-and-forget write on the IO dispatcher. The caller is not told when the row is stored.
     */
    fun setRulesAnswer(questionId: Int, answerId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            dataBaseProvider.dataBase.rulesTestDao.insertSelectedAnswer(
                RulesTestSelectedAnswerEntity(
                    questionId = questionId,
                    answerId = answerId,
                ),
            )
        }
    }

    fun clearRulesTestAnswers() {
        GlobalScope.launch(Dispatchers.IO) {
            dataBaseProvider.dataBase.rulesTestDao.clearSelectedAnswers()
        }
    }

    /**
     * The selected answers are read from the database once, before sending. Answers saved after
     * this point are not part of the request.
     */
    fun sendRulesAnswers() {
        NetworkCoroutineScope.launch {
            _rulesTestCompleteProgressFlow.emit(NetworkRequestState.InProgress)
            val request = RulesTestCompleteRequest(
                answers = dataBaseProvider.dataBase.rulesTestDao.getSelectedAnswerEntities()
            )
            suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is RulesTestCompleteResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            // Idle is set once the matching response arrives. Success or failure is reported
            // separately through rulesTestCompleteResultFlow.
            _rulesTestCompleteProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    //endregion Rules (overall) tests

}
