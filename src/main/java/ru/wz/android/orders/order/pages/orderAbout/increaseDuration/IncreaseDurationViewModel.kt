/*
 * Lets the user pick extra time for one order and send a request to raise its duration. Three
 * repository sources feed one MediatorLiveData: the order, the employer order settings and the
 * raise-duration progress. Each change in a source, and each new additionalTime, rebuilds the
 * screen state through createViewState with the latest values of the other sources. The chosen
 * time is kept at or above the minimum duration from the settings. increaseDuration sends the
 * clamped time, and finishViewState emits null whenever the raise result is ApiResult.Success.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.max
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderPublic
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewState.Loading
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationViewState.State

@HiltViewModel(assistedFactory = IncreaseDurationViewModel.Factory::class)
class IncreaseDurationViewModel @AssistedInject constructor(
        @Assisted
        val orderId: Int,
        private val ordersRepository: OrdersRepository,
        private val orderControlRepository: OrderControlRepository,
        private val settingsRepository: SettingsRepository): ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId : Int): IncreaseDurationViewModel
    }

    private val TAG = javaClass.simpleName

    // Never less than the minimal duration from the employer order settings
    var additionalTime: Long = 0
        get() = max(field, minAdditionalTime)
        set(time) {
            // Stores the clamped value, so asking for 1 while the minimum is 3 keeps 3 even if the
            // minimum later drops; every change posts a fresh state.
            field = max(time, minAdditionalTime)
            // Update view state
            viewState.postValue(createViewState(
                    ordersRepository.getOrderFlow(orderId).value,
                    settingsRepository.employerOrderSettingsFlow.value,
                    orderControlRepository.raiseDurationProgressFlow.value
            ))
        }

    /**
     * Updated only when non-null settings arrive; until then it stays 0, so no clamping takes
     * effect.
     */
    private var minAdditionalTime: Long = 0

    /**
     * Lazy, so the sources are attached on first access; MediatorLiveData collects them only while
     * it has active observers.
     */
    val viewState: MediatorLiveData<IncreaseDurationViewState> by lazy {
        MediatorLiveData<IncreaseDurationViewState>().apply {
            // Observe order
            addSource(ordersRepository.getOrderFlow(orderId).asLiveData()) { order ->
                if (order != null) {
                    viewState.postValue(createViewState(
                            order,
                            settingsRepository.employerOrderSettingsFlow.value,
                            orderControlRepository.raiseDurationProgressFlow.value
                    ))
                }
            }
            // Observe duration settings
            addSource(settingsRepository.employerOrderSettingsFlow.asLiveData()) { settings ->
                if (settings != null) {
                    // The state below is posted even for null settings, which makes it Loading.
                    minAdditionalTime = settings.minDuration
                }

                viewState.postValue(createViewState(
                        ordersRepository.getOrderFlow(orderId).value,
                        settings,
                        orderControlRepository.raiseDurationProgressFlow.value
                ))
            }
            // Observe raise duration request
            addSource(orderControlRepository.raiseDurationProgressFlow.asLiveData()) { raiseState ->
                viewState.postValue(createViewState(
                        ordersRepository.getOrderFlow(orderId).value,
                        settingsRepository.employerOrderSettingsFlow.value,
                        raiseState
                ))
            }

            settingsRepository.requestEmployerOrderSettingsIfNeeded()
            // Set synchronously as the first value; states posted by the sources arrive later on
            // the main thread and replace it.
            value = Loading
        }
    }

    /**
     * Acts as a signal only: the null value carries no data beyond a successful raise, and
     * failures post nothing.
     */
    val finishViewState : LiveData<Any?> by lazy {
        MediatorLiveData<Any?>().apply {
            addSource(orderControlRepository.raiseDurationResultFlow.asLiveData()) {
                if (it is ApiResult.Success) {
                    postValue(null)
                }
            }
        }
    }

    fun increaseDuration() {
        Log.v(TAG, "Increase duration by $additionalTime")
        // Sends the getter value, so the request never goes below the known minimum.
        orderControlRepository.raiseDuration(orderId, additionalTime)
    }

    /**
     * Stays Loading while a raise request is in progress or until both the order and the settings
     * are known. Example: duration 8, deadline 24 and additional 4 give State(4, 12, 28, true); a
     * deadline of 0 hides the deadline.
     */
    fun createViewState (order: OrderPublic?,
                         settings: EmployerOrderSettings?,
                         progress: NetworkRequestState) : IncreaseDurationViewState {
        var viewState: IncreaseDurationViewState = Loading
        if (progress != NetworkRequestState.InProgress) {
            // --- Rebuild view state
            if ((order != null) && (settings != null)) {
                val newAdditionalTime = additionalTime
                // Duration
                val newSumDuration = order.duration + additionalTime
                // Deadline
                val newDeadlineHours = order.deadline + additionalTime
                // State
                viewState = State(newAdditionalTime,
                        newSumDuration,
                        newDeadlineHours,
                        order.deadline > 0)
            }
        }

        return viewState
    }
}
