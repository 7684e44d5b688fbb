/*
 * Typed launcher for MassOrderNewActivity that takes an order id and yields the declined order's
 * id, or null for any other outcome.
 */
package ru.wz.android.orders.massOrderNew

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class MassOrderNewContract : ActivityResultContract<Int, Int?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, MassOrderNewActivity::class.java).apply {
            putExtra(INPUT_ORDER_ID, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        // Only the decline path sets RESULT_DECLINED with the extra, so accepting, going back or a
        // missing intent all give null; code 57025 with id 42 gives 42.
        return if (resultCode == RESULT_DECLINED && intent != null && intent.hasExtra(OUTPUT_ORDER_ID)) {
            intent.getIntExtra(OUTPUT_ORDER_ID, 0)
        } else null
    }

    companion object {
        const val INPUT_ORDER_ID = "ru.wz.android.INPUT_ORDER_ID"
        const val OUTPUT_ORDER_ID = "ru.wz.android.OUTPUT_ORDER_ID"
        const val RESULT_DECLINED = 57025
    }
}
