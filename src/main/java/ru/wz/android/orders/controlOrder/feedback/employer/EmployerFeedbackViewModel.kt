/*
 * Sends employer feedback text to OrderControlRepository for one order. Hilt builds the view model
 * through Factory, which combines the runtime orderId with the injected repository.
 */
package ru.wz.android.orders.controlOrder.feedback.employer

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackViewModel

@HiltViewModel(assistedFactory = EmployerFeedbackViewModel.Factory::class)
class EmployerFeedbackViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val orderControlRepository: OrderControlRepository
) : AbstractFeedbackViewModel() {

    /**
     * Called from the sheet's extrasProducer with the sheet's orderId.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): EmployerFeedbackViewModel
    }

    /**
     * Reached only through onSendClicked, after at least one text change has stored non-null
     * feedback.
     */
    override fun sendFeedback(text: String) {
        orderControlRepository.addEmployerFeedback(orderId, text)
    }
}
