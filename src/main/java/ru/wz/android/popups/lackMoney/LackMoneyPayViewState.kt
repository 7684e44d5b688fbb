/*
 * Describes what a view shows: either a loading marker or a filled state with title, text,
 * optional hint, up to two buttons and a refill amount. Each button's action is an
 * OnClickProcessor, either a Navigate carrying a request code, amount and deposit parameters, or a
 * Process wrapping a callback.
 */
package ru.wz.android.popups.lackMoney

import androidx.annotation.StringRes
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.DepositPostResponse.Data
import ru.wz.android.finances.refill.FinancesRefillContract

interface LackMoneyPayViewState {
    object Loading: LackMoneyPayViewState
    /**
     * Button text and processor pair by position; all button fields default to null, so a state
     * may have no buttons, while refillAmount has no default and must always be given.
     */
    data class State(
        @StringRes val titleRes: Int,
        val text: String,
        @StringRes val hintRes: Int? = null,
        @StringRes val firstButtonTextRes: Int? = null,
        @StringRes val secondButtonTextRes: Int? = null,
        val firstButtonClickProcessor: OnClickProcessor? = null,
        val secondButtonClickProcessor: OnClickProcessor? = null,
        val refillAmount: Float
    ): LackMoneyPayViewState

    sealed interface OnClickProcessor {
        /**
         * Being sealed, the four subclasses below are the only Navigate kinds, and each fixes its
         * own request code.
         */
        sealed class Navigate(
            val requestCode: Int,
            val amount: Float,
            val depositDestinationParameters: DepositDestinationParameters? = null,
            val refillPaymentFromData: Data? = null
        ): OnClickProcessor {
            /**
             * Shares Pay's request code and differs only by always passing a fixed Data, where Pay
             * leaves refillPaymentFromData null.
             */
            class GPay(amount: Float, destinationParameters: DepositDestinationParameters):
                Navigate(requestCode = FinancesRefillContract.REQUEST_CODE_CUSTOMER_PAY, amount = amount, depositDestinationParameters = destinationParameters, refillPaymentFromData = Data(54))
            class Pay(amount: Float, destinationParameters: DepositDestinationParameters):
                Navigate(requestCode = FinancesRefillContract.REQUEST_CODE_CUSTOMER_PAY, amount = amount, depositDestinationParameters = destinationParameters)
            /**
             * The caller supplies the Data here, and the request code is the save-card one.
             */
            class PayAndSaveCard(amount: Float, destinationParameters: DepositDestinationParameters, refillPaymentFromData: Data):
                Navigate(requestCode = FinancesRefillContract.REQUEST_CODE_CUSTOMER_PAY_SAVE_CARD, amount = amount, depositDestinationParameters = destinationParameters, refillPaymentFromData = refillPaymentFromData)
            class PayByOther(amount: Float, destinationParameters: DepositDestinationParameters):
                Navigate(requestCode = FinancesRefillContract.REQUEST_CODE_CUSTOMER_PAY_BY_OTHER, amount = amount, depositDestinationParameters = destinationParameters)
        }
        /**
         * Runs the given lambda instead of navigating.
         */
        class Process(val function: () -> Unit): OnClickProcessor
    }
}
