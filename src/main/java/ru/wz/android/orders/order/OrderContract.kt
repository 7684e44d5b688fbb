/*
 * Launch contract that starts OrderActivity for one order id and hands back the raw activity
 * result code.
 */
package ru.wz.android.orders.order

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class OrderContract : ActivityResultContract<Int, Int?>() {
    /*! ORDER ACTIVITY ***********************************************************************************/
    companion object {
        const val INPUT_ORDER_ID = "ru.wz.android.ORDER_ID"
        /**
         * A result code that callers may compare with the value returned by parseResult.
         */
        const val RESULT_PERSONAL_CANDIDATE_DECLINED = 3564
    }

    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(context, OrderActivity::class.java)
        intent.putExtra(INPUT_ORDER_ID, input)
        return intent
    }

    /**
     * Ignores the returned intent, so any extras the activity sets are dropped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
