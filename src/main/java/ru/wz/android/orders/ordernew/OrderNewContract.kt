/*
 * Opens OrderNewActivity with the order id as an extra, and returns an order id only when the
 * activity ends with RESULT_DECLINED and carries OUTPUT_ORDER_ID. Any other outcome yields null.
 */
package ru.wz.android.orders.ordernew

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class OrderNewContract : ActivityResultContract<Int, Int?>() {

	override fun createIntent(context: Context, input: Int): Intent =
		Intent(context, OrderNewActivity::class.java)
			.apply {
				putExtra(INPUT_ORDER_ID, input)
			}

	override fun parseResult(resultCode: Int, intent: Intent?): Int? =
		if (resultCode == RESULT_DECLINED && intent != null && intent.hasExtra(OUTPUT_ORDER_ID)) {
			// The default 0 cannot be returned, because hasExtra was checked first.
			intent.getIntExtra(OUTPUT_ORDER_ID, 0)
		}
		else null

	companion object {
		const val INPUT_ORDER_ID = "ru.wz.android.INPUT_ORDER_ID"
		const val OUTPUT_ORDER_ID = "ru.wz.android.OUTPUT_ORDER_ID"
		const val RESULT_DECLINED = 57025
	}
}
