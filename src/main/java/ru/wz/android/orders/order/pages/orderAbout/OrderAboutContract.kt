/*
 * Launches the order-about screen, choosing the employer or worker activity from
 * Parameters.imEmployer and passing the order id, then turns the returned extra back into an
 * OrderControlAction.
 */
package ru.wz.android.orders.order.pages.orderAbout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.wz.android.orders.controlOrder.OrderControlAction

class OrderAboutContract : ActivityResultContract<OrderAboutContract.Parameters, OrderControlAction?>() {

    override fun createIntent(context: Context, input: Parameters): Intent {
        val intent = Intent(
            context,
            if (input.imEmployer) OrderAboutEmployerActivity::class.java
            else OrderAboutWorkerActivity::class.java
        )
        intent.putExtra(OrderAboutContract.INPUT_ORDER_ID, input.orderId)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OrderControlAction? = when {
        // A non-OK result code or an absent intent yields null, meaning no action was chosen.
        resultCode != Activity.RESULT_OK || intent == null -> null
        else -> {
            // The extra holds an enum ordinal; when it is missing, 0 is read and maps to the first
            // OrderControlAction constant.
            val result = intent.getIntExtra(OUTPUT_ACTION_ORDINAL, 0)
            OrderControlAction.values()[result]
        }
    }

    data class Parameters(
        val orderId: Int,
        val imEmployer: Boolean
    )
    companion object {
        const val INPUT_ORDER_ID = "ru.wz.android.ORDER_ID"
        const val OUTPUT_ACTION_ORDINAL = "ru.wz.android.ACTION"
    }
}
