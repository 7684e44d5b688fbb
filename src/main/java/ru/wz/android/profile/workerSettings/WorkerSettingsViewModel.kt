/*
 * Builds the worker settings screen state by merging repository flows into LiveData. It covers
 * subscription status, the order filter with its categories, and the progress, error and
 * completion of a subscription payment. Each LiveData is lazy, so its sources are attached on
 * first access, and for subscription and filter the repository requests also fire then.
 * Dependencies are injected in init, before any lazy property can run. updateFilter and
 * paySubscription push user actions back into the repositories.
 */
package ru.wz.android.profile.workerSettings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.categories.CategoriesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.data.session.models.OrdersFilter

class WorkerSettingsViewModel : ViewModel() {
    @Inject lateinit var categoriesRepository: CategoriesRepository
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var financesRepository: FinancesRepository

    private val TAG = this::class.java.simpleName

    /**
     * Injection must finish in the constructor, because every lazy property below dereferences the
     * lateinit repositories on first access.
     */
    init {
        Injector.mainComponent.inject(this)
    }

    val subscriptionViewState: MediatorLiveData<SubscriptionViewState> by lazy {
        MediatorLiveData<SubscriptionViewState>().also { subscriptionViewState ->
            subscriptionViewState.addSource(financesRepository.workerSubscriptionInfoFlow.asLiveData()) {
                // State needs both subscription info and options, and stays LOADING until both are
                // non-null. A payment option takes priority and means RECURRENT regardless of
                // isActive; otherwise isActive chooses ACTIVE or EXPIRED.
                val state =
                        if (it != null && financesRepository.workerSubscriptionOptionsFlow.value != null) {
                            if (financesRepository.workerSubscriptionOptionsFlow.value!!.paymentSubscriptionOption != null)
                                SubscriptionViewState.State.RECURRENT
                            else if (it.isActive)
                                SubscriptionViewState.State.ACTIVE
                            else SubscriptionViewState.State.EXPIRED
                        } else {
                            SubscriptionViewState.State.LOADING
                        }
                subscriptionViewState.postValue(SubscriptionViewState(state, it?.endDate))
            }
            // Mirrors the first source with the roles swapped, so whichever flow emits last yields
            // the combined state from both current values.
            subscriptionViewState.addSource(financesRepository.workerSubscriptionOptionsFlow.asLiveData()) {
                val state =
                        if (financesRepository.workerSubscriptionInfoFlow.value != null && it != null) {
                            if (it.paymentSubscriptionOption != null)
                                SubscriptionViewState.State.RECURRENT
                            else {
                                if (financesRepository.workerSubscriptionInfoFlow.value!!.isActive)
                                    SubscriptionViewState.State.ACTIVE
                                else SubscriptionViewState.State.EXPIRED
                            }
                        } else {
                            SubscriptionViewState.State.LOADING
                        }
                subscriptionViewState.postValue(SubscriptionViewState(state, financesRepository.workerSubscriptionInfoFlow.value?.endDate))
            }

            // These requests fire only once, on the first access of this property.
            financesRepository.requestWorkerSubscriptionOptions()
            financesRepository.requestWorkerSubscriptionInfo()
        }
    }

    val filterViewState: MediatorLiveData<FilterViewState> by lazy {
        MediatorLiveData<FilterViewState>().also { filterViewState ->
            filterViewState.addSource(categoriesRepository.categoriesStateFlow.asLiveData()) {
                // The loading flag is true while either the categories or the filter is still
                // null.
                filterViewState.postValue(FilterViewState(it, sessionRepository.filterFlow.value, it == null || sessionRepository.filterFlow.value == null))
            }
            filterViewState.addSource(sessionRepository.filterFlow.asLiveData()) {
                filterViewState.postValue(FilterViewState(categoriesRepository.categoriesStateFlow.value, it, it == null || categoriesRepository.categoriesStateFlow.value == null))
            }

            categoriesRepository.requestCategories()
            sessionRepository.requestFilter()
        }
    }

    val paymentProgressViewState: MediatorLiveData<PaymentProgressViewState> by lazy {
        MediatorLiveData<PaymentProgressViewState>().also { sliver ->
            sliver.addSource(financesRepository.paySubscriptionProgressFlow.asLiveData()) {
                // Reduces the request state to a boolean that is true only for InProgress.
                sliver.postValue(PaymentProgressViewState(it == NetworkRequestState.InProgress))
            }
        }
    }

    val paymentErrorToastState: MediatorLiveData<PaymentErrorToastState> by lazy {
        MediatorLiveData<PaymentErrorToastState>().also { sliver ->
            sliver.addSource(financesRepository.paySubscriptionResultFlow.asLiveData()) {
                // Only errors reach this LiveData; successes are handled by paymentFinishedState.
                if (it is ApiResult.Error)
                    sliver.postValue(createErrorToastState(it))
            }
        }
    }

    val paymentFinishedState: MediatorLiveData<Void?> by lazy {
        MediatorLiveData<Void?>().also { sliver ->
            sliver.addSource(financesRepository.paySubscriptionResultFlow.asLiveData()) {
                if (it is ApiResult.Success)
                    // The posted null carries no data; the emission itself tells observers the
                    // payment succeeded.
                    sliver.postValue(null)
            }
        }
    }

    private fun createErrorToastState(error: ApiResult.Error): PaymentErrorToastState {
        return PaymentErrorToastState(
                when (error.code) {
                    1750 -> R.string.finances_refill_pay_error_wrong_amount
                    1751 -> R.string.finances_refill_pay_error_not_enough
                    else -> R.string.finances_refill_pay_error_other
                }
        )
    }

    /**
     * Compares the arrays without regard to order. It returns true when their sizes differ or when
     * any element of array2 is absent from array1. For example, [1,2] vs [2,1] gives false, while
     * [1,2] vs [1,3] gives true.
     */
    private fun containsDifferentValues(array1: IntArray, array2: IntArray): Boolean {
        if (array1.size != array2.size)
            return true
        else {
            array2.forEach { arrayValue2 ->
                if (!array1.contains(arrayValue2)) {
                    return true
                }
            }
            return false
        }
    }

    fun updateFilter(filter: OrdersFilter) {
        // Does nothing when no filter is loaded yet or when both the categories and minCost match
        // the current filter. Otherwise the passed filter is mutated to keep the old stop words
        // and key words before it is sent.
        sessionRepository.filterFlow.value?.let { oldFilter ->
            if (containsDifferentValues(oldFilter.categories, filter.categories)
                    || oldFilter.minCost != filter.minCost) {
                //categories or min cost changed
                filter.stopWords = oldFilter.stopWords
                filter.keyWords = oldFilter.keyWords
                sessionRepository.updateFilter(filter)
            }
        }
    }

    fun paySubscription(subscriptionId: Int, subscriptionAmount: Float) {
        // Shows LOADING immediately; touching this property also runs its lazy setup if that has
        // not happened yet.
        subscriptionViewState.postValue(SubscriptionViewState(SubscriptionViewState.State.LOADING))
        financesRepository.paySubscription(subscriptionId, subscriptionAmount)
    }
}
