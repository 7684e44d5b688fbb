/*
 * Maps the repository's transaction feed to view states and tracks paging. Requests carry a fixed
 * time range and the next page index. Results arrive through the repository flow, where null
 * becomes Loading and data becomes a State that also updates nextPage.
 */
package ru.wz.android.finances.feed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.TransactionsFeedData

@HiltViewModel
class FinancesFeedViewModel @Inject constructor(private val financesRepository: FinancesRepository) :
    ViewModel() {

    private val from = 1199145600000L
    /**
     * Read from the clock once, when the view model is created.
     */
    private var to: Long = Calendar.getInstance().timeInMillis

    private var nextPage = 0
    /**
     * Cleared only when non-null data arrives, so scroll callbacks during a request send no
     * duplicates.
     */
    private var loadMoreInProgress = false

    val viewStateLiveData by lazy {
        MediatorLiveData<FinancesFeedViewState>().apply {
            value = FinancesFeedViewState.Loading              // initial loading state
            addSource(financesRepository.transactionsFeedFlow.asLiveData()) { transactionsData ->
                postValue(createViewState(transactionsData))      // transactionsData is nullable
            }
        }
    }

    private fun createViewState(transactionsData: TransactionsFeedData?): FinancesFeedViewState = if (transactionsData != null) {
            nextPage = transactionsData.nextPage
            loadMoreInProgress = false
            // A page counts as first when the returned nextPage is 1. For example, nextPage 1 with
            // no transactions sets both isFirstPage and isEmptyStubVisible.
            FinancesFeedViewState.State(
                transactionsData.transactions,
                transactionsData.nextPage == 1,
                transactionsData.hasMore,
                transactionsData.nextPage == 1 && transactionsData.transactions.isEmpty()
            )
        } else {
            FinancesFeedViewState.Loading
        }

    fun reload() {
        nextPage = 0
        loadMore()
    }

    fun loadMore() {
        if (!loadMoreInProgress) {
            loadMoreInProgress = true
            financesRepository.requestTransactionsFeed(from, to, nextPage)
        }
    }
}
