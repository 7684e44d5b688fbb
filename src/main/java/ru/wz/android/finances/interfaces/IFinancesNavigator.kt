/*
 * Finances navigation contract: exposes home navigation and opening the refill screen.
 */
package ru.wz.android.finances.interfaces

import ru.wz.android.home.interfaces.IHomeNavigator
import ru.wz.android.mvp.interfaces.INavigator

interface IFinancesNavigator : INavigator {

    val homeControl: IHomeNavigator

    fun gotoRefill()
}
