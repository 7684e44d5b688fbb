/*
 * Handles a customer safe-deal payment subscription notice by requesting safe-deal deposit success
 * info from FinancesRepository. The message's key and keys are ignored.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class CustomerSafeDealPaymentSubscriptionHandler(
    private val financesRepository: FinancesRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_CUSTOMER_SAFE_DEAL_PAYMENT_SUBSCRIPTION
    override fun handle(uiChangeMessage: UiChangeMessage) {
        financesRepository.requestDepositSafeDealSuccessInfo()
    }
}
