/*
 * Drives a paged rules-test screen. The lazily built viewState merges the repository's question,
 * completion-progress and completion-result flows into Loading, Test or Failed states. On first
 * build it clears old data and starts the test, storing that fact and the current page in
 * SavedStateHandle. Navigation methods move currentPage, rebuild the state and, past the last
 * page, send the answers. A wrong-answers result keeps the screen Failed until retry.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.data.tests.database.RulesTestQuestionWithAnswers
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.delegates.SavedStateDelegate
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RulesTestViewModel @Inject constructor(
		private val stateHandle: SavedStateHandle,
		private val testsRepository: TestsRepository
): ViewModel() {
	private val TAG: String = javaClass.simpleName

	/**
	 * Refreshed whenever the merged sources emit; createViewState only logs it and takes the page
	 * count from questions.size.
	 */
	private var pagesCount: Int = 0

	private var currentPage: Int by SavedStateDelegate(stateHandle, 0)
	private var testStarted: Boolean by SavedStateDelegate(stateHandle, false)

	/**
	 * Not kept in the state handle, so it resets when the ViewModel is recreated.
	 */
	private var errorMode = false

	val viewState: MediatorLiveData<RulesTestViewState> by lazy {
		MediatorLiveData<RulesTestViewState>(RulesTestViewState.Loading).apply {

			viewModelScope.launch {
				// Skipped when restored with testStarted already true, so an ongoing test keeps
				// its data.
				if (!testStarted) testsRepository.clearRulesTestData()

				Log.v(TAG, "Add sources")

				val qs = testsRepository.rulesTestQuestionsFlow.asLiveData()
				val states = testsRepository.rulesTestCompleteProgressFlow.asLiveData()
				addMultipleSources(qs, states){ questions, state ->
					createViewState(
							questions,
							state
					).also {
						pagesCount = questions?.size ?: 0
					}
				}

				val result = testsRepository.rulesTestCompleteResultFlow.asLiveData()
				// The result is combined with the flows' current values, because only this source
				// carries an ApiResult.
				addSource(result){
					postValue(createViewState(
							testsRepository.rulesTestQuestionsFlow.value,
							testsRepository.rulesTestCompleteProgressFlow.value,
							it
					))
				}

				if (!testStarted) {
					testsRepository.startRulesTest()
					testStarted = true
				}
			}
		}
	}

	private fun createViewState(
			questions: List<RulesTestQuestionWithAnswers>?,
			completeProgress: NetworkRequestState?,
			result: ApiResult? = null
	): RulesTestViewState {
		Log.v(TAG, "Create view state: questions=${questions?.size}, pages=$pagesCount")
		// Gives Loading while questions are null or empty, or while completion is InProgress with
		// no result yet.
		return if (
			!questions.isNullOrEmpty()
			&& (completeProgress != NetworkRequestState.InProgress || result != null)
		) {
			// Error code 1802 switches the screen into the failed state until retry
			if (errorMode || (result is ApiResult.Error && result.code == WZResultCode.WrongAnswers)) {
				// Once set, every later state is Failed, even without an error result, until
				// onRetryClicked clears it.
				errorMode = true
				RulesTestViewState.Failed
			} else RulesTestViewState.Test(
					pagesCount = questions.size,
					currentPosition = currentPage,
					nextPageUnlocked = questions[currentPage].selectedAnswer != null,
					prevPageUnlocked = currentPage > 0
			)
		} else RulesTestViewState.Loading
	}

	fun onPageSelected(position: Int) {
		if (currentPage != position) {
			currentPage = position
			// Pulls one-past-the-end back to the last index, so with 5 questions position 5
			// becomes 4.
			if (currentPage == testsRepository.rulesTestQuestionsFlow.value?.size) currentPage--
			viewState.postValue(
					createViewState(
							testsRepository.rulesTestQuestionsFlow.value,
							testsRepository.rulesTestCompleteProgressFlow.value
					)
			)
		}
	}

	fun onRetryClicked() {
		Log.v(TAG, "onRetryClicked")
		errorMode = false
		currentPage = 0
		testsRepository.clearRulesTestAnswers()
	}

	fun onNextClicked() {
		Log.v(TAG, "OnNextClicked")

		// On the last page (currentPage + 1 == size) the answers are sent instead of paging.
		// Nothing happens while the questions are null.
		testsRepository.rulesTestQuestionsFlow.value?.let { questions ->
			if (currentPage + 1 < questions.size) onPageSelected(currentPage + 1)
			else testsRepository.sendRulesAnswers()
		}
	}

	fun onPrevClicked() {
		Log.v(TAG, "OnPrevClicked")
		if (currentPage > 0) onPageSelected(currentPage - 1)
	}

}
