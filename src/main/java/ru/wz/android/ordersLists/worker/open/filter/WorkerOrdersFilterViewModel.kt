/*
 * Combines freelancer settings, categories and the session's orders filter into a view state for a
 * filter-editing screen. The user edits a local copy of the filter, kept apart from the last
 * filter received. Each update method changes that local copy and rebuilds the state. A newly
 * received filter replaces the copy only when it differs from the last one seen. updateFilter
 * compares the edited filter with the session's current one, saves it only when something changed,
 * and posts a one-shot finish event.
 */
package ru.wz.android.ordersLists.worker.open.filter

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import ru.wz.android.R
import ru.wz.android.data.categories.CategoriesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.FreelancerSettings
import ru.wz.android.models.Category
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkerOrdersFilterViewModel @Inject constructor(
        private val sessionRepository: SessionRepository,
        private val categoriesRepository: CategoriesRepository,
        private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    private val wordForHideReviews = "*отзыв*"
    private val validWordSymbols = "А-ЯЁа-яёA-Za-z0-9*"

    /**
     * The first access wires the three sources and fires the requests; until every source has a
     * non-null value, the state stays Loading.
     */
    val viewState by lazy {
        MediatorLiveData<WorkerOrdersFilterViewState>().apply {
            addMultipleSources(
                    settingsRepository.freelancerSettingsFlow.asLiveData(),
                    categoriesRepository.categoriesStateFlow.asLiveData(),
                    sessionRepository.filterFlow.asLiveData(),
            ) { settings, categories, filter -> createViewState(settings, categories, filter) }

            categoriesRepository.requestCategories()
            settingsRepository.requestFreelancerSettings()
            sessionRepository.requestFilter()
            sessionRepository.sendOrdersFilterAttentionCounterShowedIfNeeded()
        }
    }

    /**
     * Copy of the filter last pushed by the session, used to detect a new one; null until the
     * first full state.
     */
    private var lastReceivedFilter: OrdersFilter? = null
    /**
     * The filter the update methods edit; resetToDefaults may replace it outright.
     */
    private var localFilter: OrdersFilter? = null

    private fun createViewState(
            settings: FreelancerSettings?,
            categories: List<Category>?,
            receivedFilter: OrdersFilter?
    ): WorkerOrdersFilterViewState {

        if (settings == null || categories == null || receivedFilter == null) {
            return WorkerOrdersFilterViewState.Loading
        }

        var filter = receivedFilter

        // An unchanged received filter keeps the local edits; a different one resets both copies
        // from it, discarding those edits.
        if (filter.isEquals(lastReceivedFilter)) {
            // received filter is unchanged, so keep showing the local edits
            filter = localFilter!!
        } else {
            lastReceivedFilter = receivedFilter.copy()
            localFilter = receivedFilter.copy()
        }

        Log.v(
                TAG, "createViewState: " +
                "local=${localFilter?.stopWords}, " +
                "last=${lastReceivedFilter?.stopWords}, " +
                "updated=${filter.stopWords}"
        )

        return WorkerOrdersFilterViewState.State(
                categories,
                filter,
                validWordSymbols,
                settings.maxStopWordLength,
                settings.maxStopWordsCount,
                filter.stopWords.size < settings.maxStopWordsCount &&
                        !filter.stopWords.contains(wordForHideReviews)
        )
    }

    /**
     * Fires once per updateFilter call: a string resource id when the filter was saved, null
     * otherwise.
     */
    val finishState = SingleLiveEvent<Int?>()

    // true if the arrays differ in size or src has a value missing from source
    private fun containsDifferentValues(source: IntArray, src: IntArray): Boolean {
        if (source.size != src.size) return true
        src.forEach {
            if (source.contains(it).not()) return true
        }
        return false
    }

    fun updateFilter(filter: OrdersFilter) {
        val oldFilter = sessionRepository.filterFlow.value

        var message: Int? = null
        // With no session filter yet, nothing is saved and null is posted; categories are compared
        // ignoring order.
        if (oldFilter != null && (
                        containsDifferentValues(oldFilter.categories, filter.categories) ||
                                oldFilter.minCost != filter.minCost ||
                                oldFilter.stopWords != filter.stopWords ||
                                oldFilter.keyWords != filter.keyWords ||
                                oldFilter.sortType != filter.sortType
                        )

        ) {
            sessionRepository.updateFilter(filter)
            message = R.string.order_worker_filter_changed
        }

        finishState.postValue(message)
    }

    fun updateStopWords(tags: List<String>) {
        // With no local filter, the assignment below does nothing but the state is still rebuilt.
        if (localFilter?.stopWords == tags) return
        Log.v(TAG, "updateStopWords: $tags")
        localFilter?.stopWords = tags

        Log.v(TAG, "local: ${localFilter?.stopWords}, last: ${lastReceivedFilter?.stopWords}")
        updateViewState()
    }

    fun updateKeyWords(tags: List<String>) {
        if (localFilter?.keyWords == tags) return
        Log.v(TAG, "updateKeyWords: $tags")
        localFilter?.keyWords = tags

        updateViewState()
    }

    fun onHideReviewsClicked() {
        val oldTags = localFilter?.stopWords
        // Appends the word without checking whether it is already present.
        val newTags: List<String> =
                if (oldTags == null) listOf(wordForHideReviews)
                else (oldTags + wordForHideReviews)
        updateStopWords(newTags)
    }

    fun resetToDefaults() {
        // Falls back to an empty array when categories have not loaded.
        val categoriesIds =
                categoriesRepository.categoriesStateFlow.value?.map { it.id }?.toIntArray() ?:
                IntArray(0)
        // Other fields take OrdersFilter defaults; nothing reaches the session until updateFilter.
        localFilter = OrdersFilter(
                categories = categoriesIds
        )
        updateViewState()
    }

    fun updateSorting(sortType: Int) {
        if (localFilter?.sortType == sortType) return
        Log.v(TAG, "updateSorting: $sortType")
        localFilter?.sortType = sortType

        updateViewState()
    }

    fun updateMinPrice(price: Int) {
        if (localFilter?.minCost == price) return
        Log.v(TAG, "updateMinPrice: $price")
        localFilter?.minCost = price

        updateViewState()
    }

    private fun updateViewState() {
        // Reads the current source values directly; while the session filter is unchanged,
        // createViewState returns the local edits.
        val updatedState =
                createViewState(
                        settingsRepository.freelancerSettingsFlow.value,
                        categoriesRepository.categoriesStateFlow.value,
                        sessionRepository.filterFlow.value
                )

        viewState.postValue(updatedState)
    }
}
