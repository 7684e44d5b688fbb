/*
 * Turns the repository's rules pages and completion progress into a RulesReadViewState, keeping
 * the current page and the highest accepted page in saved state. The first read of viewState
 * starts the reading session and sets mode to 1 once completion succeeds. The page callbacks
 * update those indices and post a state rebuilt from the flows' current values.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.models.RulesReadPage
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.delegates.SavedStateDelegate
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RulesReadViewModel.Factory::class)
class RulesReadViewModel @AssistedInject constructor(
    @Assisted var mode: Int,
    private val stateHandle: SavedStateHandle,
    private val testsRepository: TestsRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Both indices live in the SavedStateHandle; lastAcceptedPage starts at -1 so that accepting
     * page 0 still counts as progress.
     */
    private var currentPage: Int by SavedStateDelegate(stateHandle, 0)
    private var lastAcceptedPage: Int by SavedStateDelegate(stateHandle, -1)

    val viewState: MediatorLiveData<RulesReadViewState> by lazy {
        MediatorLiveData<RulesReadViewState>(RulesReadViewState.Loading).apply {
            addMultipleSources(
                testsRepository.rulesReadPagesFlow.asLiveData(),
                testsRepository.rulesReadCompleteProgressFlow.asLiveData()
            ) { pages, completeProgress ->
                createViewState(pages, completeProgress)
            }
        }.also {
            // Runs only once, on the first access to viewState, because the lazy block is
            // evaluated only then.
            testsRepository.startRulesRead()
            // switch to finished mode once completion is reported successfully
            viewModelScope.launch {
                testsRepository.rulesReadCompleteResultFlow.collect { result ->
                    if (result == ApiResult.Success) {
                        mode = 1
                    }
                }
            }
        }
    }

    private fun createViewState(
        pages: List<RulesReadPage>?,
        completeProgress: NetworkRequestState?
    ): RulesReadViewState {
        // Loading covers two cases: no pages yet, or a completion request still in flight.
        return if (pages == null || completeProgress == NetworkRequestState.InProgress) {
            RulesReadViewState.Loading
        } else {
            val pagesState = pages.mapIndexed { index, _ ->
                object : IPageState {
                    // Pages before the current one show as filled: with currentPage 2 and four
                    // pages the states are FILLED, FILLED, EMPTY, EMPTY.
                    override var state: PageState = if (index < currentPage) {
                        PageState.FILLED
                    } else {
                        PageState.EMPTY
                    }
                }
            }

            RulesReadViewState.State(
                currentPage,
                isFinishedMode(pages.size),
                NavigationDirections(
                    if (isFinishedMode(pages.size) || lastAcceptedPage >= currentPage) {
                        3
                    } else {
                        2
                    }
                ),
                mode == 0 && currentPage > lastAcceptedPage,
                pages[currentPage].openCheckboxTimeout,
                pagesState
            )
        }
    }

    private fun isFinishedMode(pagesCount: Int): Boolean {
        // Accepting the last index also counts as finished, e.g. five pages with lastAcceptedPage
        // 4.
        return (mode == 1 || lastAcceptedPage == pagesCount - 1)
    }

    fun onPageSelected(position: Int) {
        if (currentPage != position) {
            currentPage = position
            viewState.postValue(
                createViewState(
                    testsRepository.rulesReadPagesFlow.value,
                    testsRepository.rulesReadCompleteProgressFlow.value
                )
            )
        }
    }

    fun onPageAccepted(position: Int) {
        // lastAcceptedPage only grows, so accepting an earlier page keeps the higher mark.
        if (position > lastAcceptedPage) {
            lastAcceptedPage = position
        }

        // Last page index from the posted state; while Loading this is -1, so the finish branch
        // runs.
        val pagesCount = (
                (viewState.value as? RulesReadViewState.State)
                    ?.pages
                    ?.let { return@let it.size }
                    ?: 0
                ) - 1

        // With three pages the last index is 2: currentPage 1 moves to 2, and accepting at 2 calls
        // finishRulesRead.
        if (currentPage < pagesCount) {
            currentPage += 1
        } else {
            // exit point of rulesRead process
            testsRepository.finishRulesRead()
        }

        viewState.postValue(
            createViewState(
                testsRepository.rulesReadPagesFlow.value,
                testsRepository.rulesReadCompleteProgressFlow.value
            )
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted mode: Int): RulesReadViewModel
    }
}
