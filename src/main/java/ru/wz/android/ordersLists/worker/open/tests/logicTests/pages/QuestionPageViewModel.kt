/*
 * Turns repository state for one logic-test question into a view state and writes the user's
 * answer back. The page position comes in through the assisted factory. viewState combines the
 * question, answer and wrong-answer flows and passes their values to createViewState. It stays
 * Loading until all three have values. updateAnswer finds the question at the same position and
 * stores the answer under that question's id, not under the page position.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.data.tests.models.LogicTestQuestion
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = QuestionPageViewModel.Factory::class)
class QuestionPageViewModel @AssistedInject constructor(
    @Assisted val questionPosition: Int,
    private val testsRepository: TestsRepository,
) : ViewModel() {

    private val TAG = javaClass.simpleName

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted questionPosition: Int
        ) : QuestionPageViewModel
    }

    /**
     * Lazy, so the three flows are converted and attached only on first access; Loading is the
     * value observers see before any source delivers.
     */
    val viewState: MediatorLiveData<QuestionPageViewState> by lazy {
        MediatorLiveData<QuestionPageViewState>(QuestionPageViewState.Loading).apply {
            addMultipleSources(
                testsRepository.logicQuestionsFlow.asLiveData(),
                testsRepository.logicAnswersFlow.asLiveData(),
                testsRepository.logicWrongAnswersFlow.asLiveData()
            ) { questions, answers, errors ->
                createViewState(questions, answers, errors)
            }
        }
    }

    private fun createViewState(
        questions: List<LogicTestQuestion>?,
        answers: Map<Int, String>?,
        wrongAnswers: Set<Int>?
    ): QuestionPageViewState {
        if (questions == null || answers == null || wrongAnswers == null) {
            return QuestionPageViewState.Loading
        } else {
            // Indexed by page position; this throws if the list is shorter than the pager's page
            // count.
            val question = questions[questionPosition]
            return QuestionPageViewState.State(
                questionNumber = questionPosition + 1,
                header = question.questionHeader,
                text = question.question,
                tip = null,
                image = question.questionImgUrl,
                canPaste = question.canPaste,
                answer = answers[question.questionId] ?: "",
                isWrong = wrongAnswers.contains(question.questionId)
            )
        }
    }

    fun updateAnswer(answer: String) {
        Log.v(TAG, "Update answer on page $questionPosition: \"$answer\"")
        // If the questions have not loaded yet, the edit is dropped without being stored.
        testsRepository.logicQuestionsFlow.value?.let { logicQuestions ->
            val question = logicQuestions[questionPosition]
            testsRepository.setLogicAnswer(question.questionId, answer)
        }
    }
}
