/*
 * Bottom sheet that shows a LocationFragment under the order_location heading; dialog, title and
 * close handling come from EditBottomSheet.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets

import ru.wz.android.R
import ru.wz.android.orders.createOrder.pages.locationPage.LocationFragment

class LocationBottomSheet : EditBottomSheet() {
    
    companion object {
        val TAG = "LocationBottomSheet"
    }
    
    override val titleRes = R.string.order_location

    override fun instantiateInnerFragment(): LocationFragment = LocationFragment()

}
