/*
 * Holds the duration page state: it turns the repository's order being edited into a view state
 * and writes deadline edits back through the repository. The view observes viewState and sends
 * user edits to onDeadlineChanged, and each deadline that gets written comes back through
 * editingOrderFlow as a new State.
 */
package ru.wz.android.orders.createOrder.pages.durationPage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.models.OrderEditing
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.getDeadlineRoundedUpTo30Min

@HiltViewModel
class DurationViewModel @Inject constructor(
    private val createOrderRepository: CreateOrderRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    val viewState: MediatorLiveData<DurationViewState> by lazy {
        MediatorLiveData<DurationViewState>().apply {
            // Loading is assigned after addSource so observers get it at once; the flow is only
            // collected while viewState has active observers, and each emission then replaces that
            // value.
            addSource(createOrderRepository.editingOrderFlow.asLiveData()) {
                this.value = createViewState(it)
            }
            this.value = DurationViewState.Loading
        }
    }

    private fun createViewState(order: OrderEditing?) = if (order == null) {
        DurationViewState.Loading
    } else {
        DurationViewState.State(deadline = order.deadline)
    }

    fun onDeadlineChanged(newDeadline: Long) {
        val oldDeadline = createOrderRepository.editingOrderFlow.value?.deadline
        // A null old deadline means no order is being edited, so nothing is written; an equal
        // value is skipped so the repository is not written twice with the same deadline.
        if (oldDeadline == null || newDeadline == oldDeadline) {
            // nothing to do
            return
        }
        Log.v(TAG, "Deadline changed: ${newDeadline.deadlineTimeToString()}")

        // A deadline closer to now than MINIMUM_DURATION_MS is replaced by
        // getDeadlineRoundedUpTo30Min(MINIMUM_DURATION_MS), so a pick 10 minutes ahead never
        // reaches the repository when the minimum is longer.
        createOrderRepository.setDeadline(
            if (newDeadline - System.currentTimeMillis() < OrderEditing.MINIMUM_DURATION_MS) {
                getDeadlineRoundedUpTo30Min(OrderEditing.MINIMUM_DURATION_MS)
            } else {
                newDeadline
            }
        )
    }

}
