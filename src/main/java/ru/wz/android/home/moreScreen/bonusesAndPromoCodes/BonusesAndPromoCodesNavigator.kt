/*
 * Navigator for the bonuses and promo codes screen, called by its fragment with the promo sharing
 * text. openSendMessage passes that text unchanged to ShareUtils.shareText, together with the
 * inherited context.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.interfaces.IBonusesAndPromoCodesNavigator
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.utils.ShareUtils

class BonusesAndPromoCodesNavigator(view: IView) : BaseNavigator(view),
    IBonusesAndPromoCodesNavigator {

    override fun openSendMessage(message: String) {
        ShareUtils.shareText(context, message )
    }

}
