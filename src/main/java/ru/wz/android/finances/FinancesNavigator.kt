/*
 * Navigation for the finances screens: home navigation goes through the hosting HomeActivity's own
 * navigator when the view is that activity, otherwise through a newly built HomeNavigator, and the
 * refill screen opens as a separate activity.
 */
package ru.wz.android.finances

import android.content.Intent
import ru.wz.android.finances.interfaces.IFinancesNavigator
import ru.wz.android.finances.refill.FinancesRefillActivity
import ru.wz.android.home.HomeActivity
import ru.wz.android.home.HomeNavigator
import ru.wz.android.home.interfaces.IHomeNavigator
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView

class FinancesNavigator(view: IView) : BaseRequestControlNavigator(view), IFinancesNavigator {

    override val homeControl: IHomeNavigator
        get() =
          if (view is HomeActivity) (view as HomeActivity).navigator as IHomeNavigator
          else HomeNavigator(view)

    override fun gotoRefill() {
        context.startActivity(Intent(context, FinancesRefillActivity::class.java))
    }
}
