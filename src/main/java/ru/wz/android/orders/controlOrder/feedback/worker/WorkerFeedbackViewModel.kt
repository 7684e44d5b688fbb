/*
 * Hilt builds this view model through Factory, passing the order id at runtime and injecting the
 * repository; sendFeedback passes the entered text to the repository for that order.
 */
package ru.wz.android.orders.controlOrder.feedback.worker

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackViewModel

@HiltViewModel(assistedFactory = WorkerFeedbackViewModel.Factory::class)
class WorkerFeedbackViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val orderControlRepository: OrderControlRepository,
) : AbstractFeedbackViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Called from the bottom sheet's view model extras with the id it was shown for.
         */
        fun create(@Assisted orderId: Int): WorkerFeedbackViewModel
    }

    override fun sendFeedback(text: String) {
        orderControlRepository.addWorkerFeedback(orderId, text)
    }

}
