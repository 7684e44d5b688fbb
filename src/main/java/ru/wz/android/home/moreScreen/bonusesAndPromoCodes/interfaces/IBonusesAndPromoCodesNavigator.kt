/*
 * Extends the shared navigator with one route that takes a message string.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes.interfaces

import ru.wz.android.mvp.interfaces.INavigator

interface IBonusesAndPromoCodesNavigator : INavigator {
    fun openSendMessage(message: String)
}
