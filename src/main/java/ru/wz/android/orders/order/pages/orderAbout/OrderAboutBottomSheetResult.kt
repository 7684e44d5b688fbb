/*
 * Shared keys for delivering an action chosen in the order bottom sheet.
 */
package ru.wz.android.orders.order.pages.orderAbout

object OrderAboutBottomSheetResult {
    const val REQUEST_KEY = "OrderAboutBottomSheetResult_RESULT_KEY"
    const val RESULT_ACTION_SELECTED = "ACTION_SELECTED"
}
