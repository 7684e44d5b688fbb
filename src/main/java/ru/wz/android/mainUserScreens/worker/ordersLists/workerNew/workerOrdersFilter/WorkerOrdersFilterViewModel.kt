/*
 * Builds the filter screen's state from two sources, the categories flow and the session's filter
 * flow. Whichever emits, its handler reads the other's current value, so the latest state always
 * combines both. isLoading stays true until both are non-null. The write methods change the
 * session filter only once it exists: updateFilter skips writes with no change in categories or
 * minimum cost, and updateSortMethod copies the current filter with a new sort type.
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

/**
 * WorkerOrdersFilerActivity : VM
 */
class WorkerOrdersFilterViewModel : ViewModel() {

    @Inject
    lateinit var categoriesRepository: CategoriesRepository
    @Inject
    lateinit var sessionRepository: SessionRepository

    private val TAG = javaClass.simpleName

    init {
        // The lateinit repositories are filled here, and they must be set before viewState is
        // first read.
        Injector.mainComponent?.inject(this)
    }

    val viewState: MediatorLiveData<WorkerOrdersFilterViewState> by lazy {
        MediatorLiveData<WorkerOrdersFilterViewState>().apply {
            // если полученные данные не null, значит все готово
            addSource(
                categoriesRepository
                    .categoriesStateFlow
                    .asLiveData()
            ) { categories ->
                val isLoading = sessionRepository.filterFlow.value == null || categories == null
                val filter = sessionRepository.filterFlow.value
                // Until the filter arrives, the sort shown is the default from a new OrdersFilter.
                // For example, if categories arrive first, the state has a null filter, the
                // default sort and isLoading true.
                val sortMethod = filter?.sortType ?: OrdersFilter().sortType
                postValue(
                    WorkerOrdersFilterViewState(
                        sortMethod,
                        categories,
                        filter,
                        isLoading
                    )
                )
            }
            // если полученные данные не null, значит все готово
            addSource(sessionRepository.filterFlow.asLiveData()) { filter ->
                val isLoading = filter == null || categoriesRepository.categoriesStateFlow.value == null
                val categories = categoriesRepository.categoriesStateFlow.value
                val sortMethod = filter?.sortType ?: OrdersFilter().sortType
                // postValue passes through the main thread, so several updates posted before it
                // runs collapse into the latest one.
                postValue(
                    WorkerOrdersFilterViewState(
                        sortMethod,
                        categories,
                        filter,
                        isLoading
                    )
                )
            }
            // The requests start only after both sources are attached, when viewState is first
            // read by the activity's observer.
            categoriesRepository.requestCategories()
            sessionRepository.requestFilter()
        }
    }

    fun updateFilter(filter: OrdersFilter) {
        val currentFilter = sessionRepository.filterFlow.value
        // With no filter loaded yet, the call is silently dropped. The category check ignores
        // order: current [3, 5] with cost 0 against new [5, 3] with cost 0 writes nothing.
        if (currentFilter != null) {
            if ((containsDifferentValues(currentFilter.categories, filter.categories)
                || currentFilter.minCost != filter.minCost)) {
                sessionRepository.updateFilter(filter)
            }
        }
    }

    fun updateSortMethod(sortCode: Int) {
        // The sort method is kept in the filter.
        sessionRepository.filterFlow.value?.let { sessionRepository.updateFilter(it.copy(sortType = sortCode)) }
    }

    private fun containsDifferentValues(array1: IntArray, array2: IntArray): Boolean {
        // Arrays of different sizes differ at once. Otherwise each element of array2 is looked up
        // in array1, so [1, 2] against [1, 3] gives true when 3 is not found.
        return if (array1.size != array2.size) {
            true
        } else {
            var difference = false
            for (i in array2.indices) {
                if (!array1.contains(array2[i])) {
                    difference = true
                    break
                }
            }
            difference
        }
    }
}
