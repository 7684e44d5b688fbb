/*
 * Extends PriceVM by remembering the order price seen when a view state is first built with a
 * non-null order, so undoChanges can write that price back to createOrderRepository.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.price

import android.app.Application
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.orders.createOrder.pages.selectPrice.PriceVM
import ru.wz.android.orders.createOrder.pages.selectPrice.PriceViewState

class PriceEditVM(application: Application) : PriceVM(application){
    // Запоминаем текущую цену заказа как начальную, чтобы её всегда можно было вернуть.
    var initialPrice: Float? = null

    override fun createViewState(
        order: OrderEditing?,
        settings: EmployerOrderSettings?,
        profile: UserPrivate?
    ): PriceViewState {
        // Once set, initialPrice is never overwritten. If order.price is null, it stays null and a
        // later order can still set it. Until then, undoChanges does nothing.
        if(order != null && initialPrice == null) initialPrice = order.price
        return super.createViewState(order, settings, profile)
    }

    // откатить изменения к начальной цене
    fun undoChanges() {
        initialPrice?.let { createOrderRepository.setPrice(it.toFloat()) }
    }
}
