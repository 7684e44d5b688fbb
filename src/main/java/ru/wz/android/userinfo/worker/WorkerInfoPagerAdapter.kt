/*
 * Supplies the worker profile pages by position: 0 is the info page and 1 is the feedbacks page
 * with the WORKER role. Both are built for the same user id.
 */
package ru.wz.android.userinfo.worker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.userinfo.pages.feedback.FeedbacksPageFragment
import ru.wz.android.userinfo.worker.pages.info.WorkerInfoPageFragment

class WorkerInfoPagerAdapter(
	fm: FragmentManager,
	private val userId: Int
) : FragmentStatePagerAdapter(fm, 0) {

	override fun getCount(): Int = 2

	/**
	 * Any position other than 0 or 1 throws IllegalArgumentException.
	 */
	override fun getItem(position: Int): Fragment {
		return when (position) {
			0 -> WorkerInfoPageFragment.newInstance(userId)

			1 -> FeedbacksPageFragment.newInstance(
				userId = userId,
				role = UserRoleEnum.WORKER
			)

			else -> throw IllegalArgumentException(Exception("Bad page position requested: $position"))
		}
	}

	/**
	 * Builds a fresh fragment only to read its title. Both pages must extend BaseFragment, or this
	 * cast fails.
	 */
	override fun getPageTitle(position: Int): CharSequence = (getItem(position) as BaseFragment<*>).title

}
