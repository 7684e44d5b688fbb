/*
 * Activity-result contract that starts FinancesRefillActivity. createIntent packs InputParameters
 * into extras under the companion's keys. parseResult hands back only the activity's result code
 * and ignores any returned intent.
 */
package ru.wz.android.finances.refill

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.data.finances.netSubscription.CardType

class FinancesRefillContract : ActivityResultContract<FinancesRefillContract.InputParameters, Int?>() {

    /**
     * Holds integer codes and the extra keys. The receiving activity has to read the same key
     * strings.
     */
    companion object {
        const val REQUEST_CODE_FREELANCER_INIT_SUBSCRIPTION = 100
        const val REQUEST_CODE_FREELANCER_RENEW_SUBSCRIPTION = 101
        const val REQUEST_CODE_CUSTOMER_PAY = 300
        const val REQUEST_CODE_CUSTOMER_PAY_SAVE_CARD = 301
        const val REQUEST_CODE_CUSTOMER_PAY_BY_OTHER = 302

        const val INPUT_REQUEST_CODE = "ru.wz.android.REQUEST_CODE"
        const val INPUT_DESTINATION_PARAMETERS = "ru.wz.android.DESTINATION_PARAMETERS"
        const val INPUT_PAYMENT_FORM_DATA = "ru.wz.android.PAYMENT_FORM_DATA"
        const val INPUT_AMOUNT = "ru.wz.android.AMOUNT"
        const val INPUT_SUBSCRIPTION_ID = "ru.wz.android.SUBSCRIPTION_ID"
        const val DIALOG_TYPE_BEFORE_PAY = "ru.wz.android.DIALOG_TYPE_BEFORE_PAY"
    }

    override fun createIntent(context: Context, parameters: InputParameters): Intent {
        return Intent(context, FinancesRefillActivity::class.java).apply {
            // Amount and requestCode are always written. The optional values are written only when
            // non-null, so a missing extra means null.
            putExtra(INPUT_AMOUNT, parameters.amount)
            putExtra(INPUT_REQUEST_CODE, parameters.requestCode)
            // The cast picks the putExtra overload for Serializable. A value whose type does not
            // implement it fails here with ClassCastException.
            parameters.destinationParameters?.let { putExtra(INPUT_DESTINATION_PARAMETERS, it as Serializable) }
            parameters.paymentFormData?.let { putExtra(INPUT_PAYMENT_FORM_DATA, it as Serializable) }
            parameters.subscriptionId?.let { putExtra(INPUT_SUBSCRIPTION_ID, it) }
            parameters.cardType?.let { putExtra(DIALOG_TYPE_BEFORE_PAY, it as Serializable) }
        }
    }

    /**
     * The result is always the plain result code, never null despite the nullable type.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        return resultCode
    }

    /**
     * Only requestCode and amount are required; every other field defaults to null.
     */
    class InputParameters(
        val requestCode: Int,
        val amount: Float,
        val destinationParameters: DepositDestinationParameters? = null,
        val paymentFormData: DepositPostResponse.Data? = null,
        val subscriptionId: Int? = null,
        val cardType: CardType? = null,
    )
}
