/*
 * Handles a customer payment subscription notice by requesting deposit success info from
 * FinancesRepository. The contents of the message are ignored.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class CustomerPaymentSubscriptionHandler(
    private val financesRepository: FinancesRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_CUSTOMER_PAYMENT_SUBSCRIPTION
    override fun handle(uiChangeMessage: UiChangeMessage) {
        financesRepository.requestDepositSuccessInfo()
    }
}
