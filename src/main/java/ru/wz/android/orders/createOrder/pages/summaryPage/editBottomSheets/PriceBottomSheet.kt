/*
 * Bottom sheet that shows a PriceFragment under the order_create_price_title heading, reusing
 * EditBottomSheet for the dialog and layout.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets

import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.pricePage.PriceFragment

class PriceBottomSheet : EditBottomSheet() {

    companion object {
        val TAG = "PriceBottomSheet"
    }

    override val titleRes = R.string.order_create_price_title

    override fun instantiateInnerFragment(): PriceFragment = PriceFragment()

}
