/*
 * Launches OrderInsolvoActivity with an order id and turns its result into the declined order's
 * id, or into null for any other outcome.
 */
package ru.wz.android.orders.orderInsolvo

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class OrderInsolvoContract: ActivityResultContract<Int, Int?>() {

    override fun createIntent(context: Context, input: Int): Intent =
        Intent(context, OrderInsolvoActivity::class.java).also {
            it.putExtra(INPUT_ORDER_ID, input)
        }


    /**
     * Returns null for every result code except RESULT_DECLINED, and also when the intent or its
     * id extra is missing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        return if (resultCode == RESULT_DECLINED && intent != null &&
            intent.hasExtra(OUTPUT_ORDER_ID)) {
            intent.getIntExtra(OUTPUT_ORDER_ID, 0)
        } else null
    }

    companion object {
        const val INPUT_ORDER_ID = "ru.wz.android.INPUT_INSOLVO_ORDER_ID"
        const val OUTPUT_ORDER_ID = "ru.wz.android.OUTPUT_INSOLVO_ORDER_ID"
        const val RESULT_DECLINED = 57025
    }
}
