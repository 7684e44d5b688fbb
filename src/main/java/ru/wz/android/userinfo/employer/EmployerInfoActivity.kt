/*
 * The employer version of the user info screen. start puts the user id under ARG_USER_ID, which
 * the base class requires. createAdapter gives the base pager an EmployerInfoPagerAdapter built on
 * this activity's fragment manager.
 */
package ru.wz.android.userinfo.employer

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.PagerAdapter
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator
import ru.wz.android.userinfo.AbstractUserInfoActivity

@Navigator(BaseRequestControlNavigator::class)
class EmployerInfoActivity : AbstractUserInfoActivity<IRequestControlNavigator>() {
    companion object {
        fun start(activity: Activity, userId: Int) {
            val intent = Intent(activity, EmployerInfoActivity::class.java)
            intent.putExtra(ARG_USER_ID, userId)
            activity.startActivity(intent)
        }
    }

    override fun createAdapter(userId: Int): PagerAdapter = EmployerInfoPagerAdapter(supportFragmentManager, userId)
}
