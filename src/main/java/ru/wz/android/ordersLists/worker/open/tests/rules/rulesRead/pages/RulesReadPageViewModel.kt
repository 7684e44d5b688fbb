/*
 * Maps the repository's flow of rule pages to the view state of one page index, given at creation
 * through the assisted Factory. viewState is built lazily, starts as Loading, and posts a new
 * state for every list the flow emits.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.models.RulesReadPage
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RulesReadPageViewModel.Factory::class)
class RulesReadPageViewModel @AssistedInject constructor(
    @Assisted val pageNumber: Int,
    private val testsRepository: TestsRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    val viewState: MediatorLiveData<RulesReadPageViewState> by lazy {
        MediatorLiveData<RulesReadPageViewState>().apply {
            // asLiveData collects the flow only while viewState has active observers.
            val source = testsRepository.rulesReadPagesFlow.asLiveData()
            addSource(source) {
                val newValue = createViewState(it)
                postValue(newValue)
            }
            // Set synchronously so the first observer sees Loading before any list arrives.
            value = RulesReadPageViewState.Loading
        }
    }

    private fun createViewState(pages: List<RulesReadPage>?): RulesReadPageViewState {
        return if (pages == null) {
            RulesReadPageViewState.Loading
        } else {
            // pageNumber must lie in 0 until pages.size, or this throws IndexOutOfBoundsException.
            val page = pages[pageNumber]
            return RulesReadPageViewState.State(
                header = page.header,
                rules = page.rules
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted pageNumber: Int): RulesReadPageViewModel
    }
}
