/*
 * Opens the user-info screen for a worker. start puts the user id into an Intent extra, and
 * createAdapter builds the two-page pager for that id.
 */
package ru.wz.android.userinfo.worker

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.PagerAdapter
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator
import ru.wz.android.userinfo.AbstractUserInfoActivity

@Navigator(BaseRequestControlNavigator::class)
class WorkerInfoActivity : AbstractUserInfoActivity<IRequestControlNavigator>() {

	override fun createAdapter(userId: Int): PagerAdapter = WorkerInfoPagerAdapter(
		fm = supportFragmentManager,
		userId = userId
	)

	companion object {
		fun start(activity: Activity, userId: Int) {
			val intent = Intent(
				activity,
				WorkerInfoActivity::class.java
			).apply {
				// The user id travels as an Int extra under this key, so whatever reads it must
				// use the same key.
				putExtra("ARG_USER_ID", userId)
			}

			activity.startActivity(intent)
		}
	}

}
