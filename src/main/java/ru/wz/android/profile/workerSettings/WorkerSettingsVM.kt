/*
 * Builds the view state for a worker's settings screen from the finance, category and session
 * repositories: subscription status, the orders filter, and subscription payment progress. Each
 * state is a lazily created MediatorLiveData. Its initializer registers repository sources and,
 * for subscription and filter, then fires the repository requests, so loading starts the first
 * time the property is read. The repositories are injected in init, before any lazy state can be
 * built. updateFilter pushes only changed filters, and paySubscription resets the subscription
 * state to LOADING while payment results come through paymentProgressViewState.
 */
package ru.wz.android.profile.workerSettings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.categories.CategoriesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.network.NetworkRequestStatus
import ru.wz.android.profile.workerSettings.SubscriptionViewState.State.ACTIVE
import ru.wz.android.profile.workerSettings.SubscriptionViewState.State.EXPIRED
import ru.wz.android.profile.workerSettings.SubscriptionViewState.State.LOADING
import ru.wz.android.profile.workerSettings.SubscriptionViewState.State.RECURRENT
import ru.wz.android.data.session.models.OrdersFilter

class WorkerSettingsVM : ViewModel() {

    @Inject
    lateinit var categoriesRepository: CategoriesRepository

    @Inject
    lateinit var financesRepository: FinancesRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    private val TAG = javaClass.simpleName

    /**
     * Both sources compute the same state. It stays LOADING until info and options both have
     * values, becomes RECURRENT when options carry a paymentSubscriptionOption, and otherwise
     * follows info.isActive. Each source reads the other's current value, so whichever arrives
     * last gives the final state. Example: info arrives first with options still null, giving
     * LOADING with info's endDate. Options then arrive without a payment option, and if
     * info.isActive is false the state becomes EXPIRED.
     */
    val subscriptionViewState: MediatorLiveData<SubscriptionViewState> by lazy {
        MediatorLiveData<SubscriptionViewState>().apply {
            addSource(
                financesRepository.workerSubscriptionInfo
            ) { info ->
                var state: SubscriptionViewState.State = LOADING

                if (info != null && financesRepository.workerSubscriptionOptionsLiveData.value != null) {
                    financesRepository.workerSubscriptionOptionsLiveData.value!!
                        .run {
                            state =
                                if (this.paymentSubscriptionOption != null) {
                                    RECURRENT
                                } else {
                                    if (info.isActive) ACTIVE else EXPIRED
                                }
                        }
                }

                postValue(SubscriptionViewState(state, info?.endDate))
            }

            addSource(
                financesRepository.workerSubscriptionOptionsLiveData
            ) { all ->
                var state: SubscriptionViewState.State = LOADING

                if (financesRepository.workerSubscriptionInfo.value != null && all != null) {

                    if (all.paymentSubscriptionOption != null) {
                        state = RECURRENT
                    } else {
                        financesRepository.workerSubscriptionInfo.value!!.run {
                            state = if (this.isActive) ACTIVE else EXPIRED
                        }
                    }
                }

                postValue(SubscriptionViewState(state, financesRepository.workerSubscriptionInfo.value?.endDate))
            }

            // These requests sit inside the lazy initializer, so they are sent once per ViewModel,
            // when the property is first read.
            financesRepository.requestWorkerSubscriptionOptions()
            financesRepository.requestWorkerSubscriptionInfo()
        }
    }

    /**
     * isLoading stays true while either the categories value or the filter is null. Both sources
     * emit the same triple built from current values, so either update refreshes the whole state.
     */
    val filterViewState: MediatorLiveData<FilterViewState> by lazy {
        MediatorLiveData<FilterViewState>().apply {
            addSource(categoriesRepository.categoriesStateFlow.asLiveData()) {
                val isLoading =
                    sessionRepository.filterLiveData.value == null || it == null
                postValue(FilterViewState(it, sessionRepository.filterLiveData.value, isLoading))
            }

            addSource(sessionRepository.filterLiveData) {
                val isLoading = it == null || categoriesRepository.categoriesStateFlow.value == null
                postValue(
                    FilterViewState(
                        categoriesRepository.categoriesStateFlow.value,
                        it,
                        isLoading
                    )
                )
            }

            categoriesRepository.requestCategories()
            sessionRepository.requestFilter()
        }
    }

    /**
     * Each request status becomes an in-progress flag plus its code. A SUCCESS whose data is an
     * Int also posts an analytics event carrying that number.
     */
    val paymentProgressViewState: MediatorLiveData<PaymentProgressViewState> by lazy {
        MediatorLiveData<PaymentProgressViewState>().apply {
            addSource(financesRepository.paySubscriptionProgressLiveData) { requestStatus ->
                postValue(
                    PaymentProgressViewState(
                        requestStatus.state == NetworkRequestStatus.State.IN_PROGRESS,
                        requestStatus.code
                    )
                )

                if (requestStatus.state == NetworkRequestStatus.State.SUCCESS
                    && requestStatus.data is Int
                ) {
                    val percent = requestStatus.data as Int
                    AnalyticBus.post(
                        SimpleAnalyticsEvent(
                            "profile_freelancer",
                            "commission",
                            "$percent",
                            mapOf("value" to percent)
                        )
                    )
                }
            }
        }
    }


    /**
     * The lazy states use the lateinit repositories, so injection must finish here before any of
     * them is read.
     */
    init {
        Injector.mainComponent?.inject(this)
    }

    // True when the arrays differ in size or newCategories has an id missing from categories
    private fun containsDifferentValues(categories: IntArray, newCategories: IntArray): Boolean {
        var isFoundedDifferent = categories.size != newCategories.size

        if (!isFoundedDifferent) {
            newCategories.forEach {
                if (!categories.contains(it)) {
                    isFoundedDifferent = true
                    // This label only ends the current lambda call, so the scan goes on, but the
                    // flag stays true. Example: [1,2] against [2,3] has equal sizes, 3 is missing,
                    // so the result is true. [1,2] against [1,1] gives false, because every new id
                    // is found.
                    return@forEach
                }
            }
        }

        return isFoundedDifferent
    }

    /**
     * Nothing happens while no filter has been loaded, since oldFilter is null. Only categories
     * and minCost are compared, so a change to any other field alone is not sent.
     */
    fun updateFilter(filter: OrdersFilter) {
        val oldFilter = sessionRepository.filterLiveData.value

        if (oldFilter != null
            && (containsDifferentValues(oldFilter.categories, filter.categories)
                    || oldFilter.minCost != filter.minCost)) {
            sessionRepository.updateFilter(filter)
        }
    }

    fun paySubscription(subscriptionId: Int, subscriptionAmount: Int) {
        AnalyticBus.post(
            SimpleAnalyticsEvent(
                "banner",
                "freelancer_commission_renew",
                "profile"
            )
        )
        // Reading subscriptionViewState here builds it if it hasn't been read yet, which also
        // sends both subscription requests. The LOADING value lasts until either source emits
        // again.
        subscriptionViewState.postValue(
            SubscriptionViewState(
                LOADING
            )
        )
        financesRepository.paySubscription(subscriptionId, subscriptionAmount)
    }

    fun paySubscriptionErrorShown() {
        // Posting a not-in-progress state with a null code replaces the error state that was just
        // shown.
        paymentProgressViewState.postValue(
            PaymentProgressViewState(false, null)
        )
    }
}
