/*
 * Drives a paged logic test screen. viewState merges the repository's question, answer and
 * wrong-answer flows into a Loading or State value. On a WrongAnswers completion error, it also
 * moves the current page to the first wrong question. finishState emits once the test completes
 * successfully. currentPage is kept in the SavedStateHandle, and onPageSelected rebuilds the state
 * from the repository flows' latest values.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.data.tests.models.LogicTestQuestion
import ru.wz.android.data.tests.models.LogicTestResult
import ru.wz.android.network.WZResultCode
import ru.wz.android.utils.delegates.SavedStateDelegate
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LogicTestsViewModel @Inject constructor(
        private val stateHandle: SavedStateHandle,
        private val testsRepository: TestsRepository,
) : ViewModel() {
    private val TAG = javaClass.simpleName

    /**
     * The lazy block runs on the first read of viewState, so that read sets Loading and calls
     * startLogicTest; later reads do not restart the test.
     */
    val viewState: MediatorLiveData<LogicTestsViewState> by lazy {
        MediatorLiveData<LogicTestsViewState>().apply {
            addMultipleSources(
                    testsRepository.logicQuestionsFlow.asLiveData(),
                    testsRepository.logicAnswersFlow.asLiveData(),
                    testsRepository.logicWrongAnswersFlow.asLiveData()
            ) { questions: List<LogicTestQuestion>?,
                answers: Map<Int, String>?,
        wrongAnswers: Set<Int>? ->
                createViewState(questions, answers, wrongAnswers)
            }

            // Changes state only for an Error whose code is WrongAnswers and whose wrongAnswers
            // list is non-empty; other completion results are ignored here.
            addSource(testsRepository.logicTestCompleteResultFlow.asLiveData()) { result ->
                if (result is LogicTestResult.Error) {
                    if (result.code == WZResultCode.WrongAnswers) {
                        result.errorInfo?.wrongAnswers?.let {
                            if (it.isNotEmpty()) {
                                // Jump to the page of the first wrongly answered question
                                currentPage = testsRepository.logicQuestionsFlow.value?.indexOfFirst { question ->
                                    question.questionId == it[0]
                                } ?: 0
                                // Rebuilds from the flows' current values so the new currentPage
                                // is shown even if none of the three flows emits again; if the
                                // first wrong id is not among the questions, indexOfFirst gives
                                // -1.
                                postValue(createViewState(
                                        testsRepository.logicQuestionsFlow.value,
                                        testsRepository.logicAnswersFlow.value,
                                        testsRepository.logicWrongAnswersFlow.value
                                ))
                            }
                        }
                    }
                }
            }

            // Loading is set before the test starts, so observers see Loading until all three
            // flows have delivered a value.
            value = LogicTestsViewState.Loading
            testsRepository.startLogicTest()
        }
    }

    /**
     * Posts null as the completion signal, so observers should react to the emission itself, not
     * its value.
     */
    val finishState: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>().apply {
            addSource(testsRepository.logicTestCompleteResultFlow.asLiveData()) { result ->
                if (result is LogicTestResult.Success) {
                    postValue(null)
                }
            }
        }
    }

    /**
     * Read by every createViewState call, so it must be updated before the state is rebuilt.
     */
    private var currentPage by SavedStateDelegate(stateHandle, 0)

    /**
     * Returns Loading while any input is null. wrongAnswersNumbers holds 1-based positions, e.g.
     * question ids [7, 9, 12] with wrong {9} give {2}. The send button requires equal answer and
     * question counts, every answer non-empty and no wrong answers.
     */
    private fun createViewState(
            questions: List<LogicTestQuestion>?,
            answers: Map<Int, String>?,
            wrongAnswers: Set<Int>?
    ): LogicTestsViewState =
            if (questions == null || answers == null || wrongAnswers == null) LogicTestsViewState.Loading
            else {
                LogicTestsViewState.State(
                        pages = questions.mapTo(mutableListOf<IPageState>()) { question ->
                            object : IPageState {
                                override var state = when {
                                    // ERROR is checked first, so a wrongly answered question stays
                                    // marked as error even though it has text.
                                    wrongAnswers.contains(question.questionId) -> PageState.ERROR
                                    answers[question.questionId]?.isNotEmpty() == true -> PageState.FILLED
                                    else -> PageState.EMPTY
                                }
                            }
                        },
                        wrongAnswersNumbers = wrongAnswers.mapTo(mutableListOf()) { wrongAnswerId ->
                            questions.indexOfFirst { question ->
                                question.questionId == wrongAnswerId
                            } + 1
                        }.toSet(),
                        sendButtonVisible = answers.size == questions.size && answers.all {
                            it.value.isNotEmpty()
                        } && wrongAnswers.isEmpty(),
                        currentPosition = currentPage
                )
            }

    /**
     * Stores the page and posts a fresh state at once, without waiting for any flow to emit.
     */
    fun onPageSelected(position: Int) {
        currentPage = position
        viewState.postValue(
                createViewState(
                        testsRepository.logicQuestionsFlow.value,
                        testsRepository.logicAnswersFlow.value,
                        testsRepository.logicWrongAnswersFlow.value
                )
        )
    }

    fun sendAnswers() {
        // The outcome arrives through logicTestCompleteResultFlow, which both viewState and
        // finishState observe.
        testsRepository.sendLogicAnswers()
    }
}
