/*
 * Supplies the order id and starting addition that the IncreasePriceViewModel constructor needs.
 * It returns that type whatever modelClass is requested.
 */
package ru.wz.android.orders.order.pages.orderAbout.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IncreasePriceVMFactory(val orderID: Int, val startAdditional: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return IncreasePriceViewModel(orderID, startAdditional) as T
    }
}
