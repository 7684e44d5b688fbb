/*
 * Merges two feeds into one filter-screen state: the categories from a StateFlow (read as
 * LiveData) and the session's orders filter. The state is built on first access of viewState,
 * which also starts requests for both. Whichever feed fires, its callback reads the other's
 * current value and the stored sort method. So each post carries all three, and it is marked
 * loading until both are non-null.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.categories.CategoriesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.OrdersFilter

class WorkerOrdersFilterVM : ViewModel() {

    @Inject
    lateinit var categoriesRepository: CategoriesRepository
    @Inject
    lateinit var sessionRepository: SessionRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    private val TAG = javaClass.simpleName

    val viewState : MediatorLiveData<WorkerOrdersFilterViewState> by lazy {
        val result = MediatorLiveData<WorkerOrdersFilterViewState>()

        // Because this is postValue, several updates in quick succession can merge so that only
        // the last one reaches observers.
        result.addSource(categoriesRepository.categoriesStateFlow.asLiveData()){
            val ordersFilter = sessionRepository.filterLiveData.value
            val sortMethod = sessionRepository.getSortMethod()
            val isLoading = ordersFilter==null || it == null
            result.postValue(WorkerOrdersFilterViewState(sortMethod, it , ordersFilter, isLoading))
        }

        result.addSource(sessionRepository.filterLiveData) {
            val categories = categoriesRepository.categoriesStateFlow.value
            val sortMethod = sessionRepository.getSortMethod()
            val isLoading = it==null || categories == null
            result.postValue(WorkerOrdersFilterViewState(sortMethod, categories , it, isLoading))
        }


        //request categories & filter
        categoriesRepository.requestCategories()
        sessionRepository.requestFilter()
        result
    }

    /**
     * The order of items is ignored, so [1,2] against [2,1] gives false, while [1,2] against [1,3]
     * gives true because 3 is missing.
     */
    private fun containsDifferentValues(categories: IntArray, ints: IntArray): Boolean {
        return categories.size != ints.size || ints.any { it !in categories }
    }

    fun updateFilter(filter: OrdersFilter) {
        //фильтр обновляется только если что-то действительно изменилось и если старый фильтр не null
        val oldFilter = sessionRepository.filterLiveData.value
        if (oldFilter!=null) {
            // Only categories and minCost are compared, so a new filter that differs in other
            // fields alone is dropped.
            if (containsDifferentValues(oldFilter.categories, filter.categories) || oldFilter.minCost != filter.minCost) {
                sessionRepository.updateFilter(filter)
            }
        }
    }

    /**
     * The view state does not re-emit here, and the new value shows up only with the next
     * categories or filter update.
     */
    fun updateSortMethod(sortMethod: Int){
        sessionRepository.setSortMethod(sortMethod)
    }

}
