/*
 * Carries an order id and the lacking money amount for a not-enough-money alert.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events

import ru.wz.android.mvp.DataEvent

class ShowNotEnoughMoneyAlertEvent(
    var orderId: Int,
    var lackMoney: Int
) : DataEvent()
