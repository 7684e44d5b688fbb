/*
 * Runs a two-button responsibility test: first reading viewState requests the test, then maps the
 * repository's question list and submission result to view states. Each press stores an answer and
 * moves to the first unanswered question; when none is left the whole list is submitted, and the
 * end button then closes or restarts.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository
import ru.wz.android.data.tests.responsibility.models.ResponsibilityTestPostResult
import ru.wz.android.models.ResponsibilityQuestion
import ru.wz.android.network.WZResultCode
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ResponsibilityTestViewModel @Inject constructor(
    private val responsibilityTestRepository: ResponsibilityTestRepository
): ViewModel() {

    private val TAG = this.javaClass.simpleName

    /**
     * Null until the repository emits a list; answers are written straight into these question
     * objects, and this same list is submitted.
     */
    private var questions: ArrayList<ResponsibilityQuestion>? = null
    private var questionIndex = 0
    /**
     * Set only by a successful submission; decides whether the end button closes or restarts.
     */
    private var isTestEnded: Boolean = false

    /**
     * Lazy, so the request and both sources are set up on first access only.
     */
    val viewState: MediatorLiveData<ResponsibilityTestViewState> by lazy {
        val out = MediatorLiveData<ResponsibilityTestViewState>()
        out.value = ResponsibilityTestViewState.Loading

        responsibilityTestRepository.getResponsibilityTest()

        val questionsData = responsibilityTestRepository.responsibilityQuestionsFlow.asLiveData()
        out.addSource(questionsData) { questionsList: ArrayList<ResponsibilityQuestion>? ->
            if (questionsList != null) {
                questions = questionsList
                setupView()
            }
        }

        val testResultData = responsibilityTestRepository.responsibilityTestPostResultFlow.asLiveData()
        // Error codes other than WrongAnswers leave the state unchanged.
        out.addSource(testResultData) { result: ResponsibilityTestPostResult ->
            when (result) {
                is ResponsibilityTestPostResult.Success -> {
                    isTestEnded = true
                    out.value = ResponsibilityTestViewState.TestPassed
                }
                is ResponsibilityTestPostResult.Error -> {
                    if (result.code == WZResultCode.WrongAnswers) out.value = ResponsibilityTestViewState.WrongAnswers
                }
            }
        }

        out
    }

    /**
     * With three questions and the first two answered the index is 2, so ShowQuestion(question, 2,
     * 3) is posted; with all answered it is -1, the list is submitted and Loading shows until a
     * result arrives.
     */
    private fun setupView() {
        questionIndex = calculateQuestionNumber()
        Log.v(TAG, "Setup view. questionIndex = $questionIndex")
        if (questionIndex < 0) {
            responsibilityTestRepository.checkResponsibilityTest(questions!!)
            viewState.postValue(ResponsibilityTestViewState.Loading)
            return
        }
        questions?.let { questions ->
            val question: ResponsibilityQuestion = questions[questionIndex]
            viewState.postValue(
                ResponsibilityTestViewState.ShowQuestion(question, questionIndex, questions.size)
            )
        }
    }

    // Index of the first unanswered question, or -1 when all are answered
    private fun calculateQuestionNumber(): Int {
        questions?.forEach { question ->
            if (question.answer == null) return questions!!.indexOf(question)
        }
        return -1
    }

    fun endButtonClicked() {
        if (isTestEnded) {
            viewState.postValue(ResponsibilityTestViewState.Close)
        }
        else {
            // Clearing every answer makes the next setupView start again at question 0.
            resetAnswers()
            setupView()
        }
    }

    private fun resetAnswers() {
        questions!!.forEach { question ->
            question.answer = null
        }
    }

    fun leftButtonClicked() {
        clicked(0)
    }

    fun rightButtonClicked() {
        clicked(1)
    }

    /**
     * Button 0 or 1 picks that position in the question's answers and stores its id; a question
     * must be showing, since questionIndex is used as an index.
     */
    private fun clicked(buttonNum: Int) {
        questions!![questionIndex].answer = questions!![questionIndex].answers[buttonNum].id
        setupView()
    }
}
