/*
 * Turns the repository's flow of rules test questions into the view state for one question, chosen
 * by pageNumber, and saves the answer picked on that page. viewState starts as Loading and is
 * replaced on each emission of the flow. Building a State also records the question id that
 * selectAnswer needs. Because of that, a selection made before the first non-empty emission is
 * dropped.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.data.tests.database.RulesTestQuestionWithAnswers
import ru.wz.android.data.tests.database.RulesTestSelectedAnswerEntity
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RulesTestPageViewModel.Factory::class)
class RulesTestPageViewModel @AssistedInject constructor(
    @Assisted val pageNumber: Int,
    private val testsRepository: TestsRepository
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * Stays null until createViewState has seen a non-empty list.
     */
    private var currentQuestionId: Int? = null


    /**
     * Built lazily, so the repository flow is first collected when the fragment reads viewState.
     * Loading is set synchronously, and the mapped states arrive later through postValue.
     */
    val viewState: MediatorLiveData<RulesTestPageViewState> by lazy {
        MediatorLiveData<RulesTestPageViewState>().apply {
            val liveData = testsRepository.rulesTestQuestionsFlow.asLiveData()
            this.addSource(liveData) {
                this.postValue(createViewState(it))
            }

            this.value = RulesTestPageViewState.Loading
        }
    }

    private fun createViewState(questions: List<RulesTestQuestionWithAnswers>?): RulesTestPageViewState {
        if (!questions.isNullOrEmpty()) {
            // pageNumber indexes the list directly. For example, page 2 shows the third question
            // under the number 3. A page beyond the list's size throws.
            val question = questions[pageNumber]
            val selectedAnswer: RulesTestSelectedAnswerEntity? = question.selectedAnswer
            val result = RulesTestPageViewState.State(
                questionNumber = pageNumber + 1,
                question = question.question.question,
                selectedAnswerId = selectedAnswer?.answerId,
                answers = question.answers
            )

            currentQuestionId = question.question.questionId

            return result
        } else {
            // A null or empty list maps back to Loading, which hides the question again.
            return RulesTestPageViewState.Loading
        }
    }

    fun selectAnswer(answerId: Int) {
        // Does nothing until a question id is known.
        currentQuestionId?.let { testsRepository.setRulesAnswer(it, answerId) }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted pageNumber: Int): RulesTestPageViewModel
    }
}
