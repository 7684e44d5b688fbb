/*
 * Bottom sheet that shows a DurationFragment under the order_create_duration_title heading, with
 * all dialog and layout handling inherited from EditBottomSheet.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets

import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.durationPage.DurationFragment

class DurationBottomSheet : EditBottomSheet() {

    companion object {
        val TAG = "DurationBottomSheet"
    }

    override val titleRes = R.string.order_create_duration_title

    override fun instantiateInnerFragment(): DurationFragment = DurationFragment()

}
