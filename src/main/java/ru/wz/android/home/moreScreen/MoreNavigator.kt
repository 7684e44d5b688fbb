/*
 * Drives the More tab: menu actions either launch other activities or swap a child screen into the
 * fragment's container, and the back stack decides the toolbar state. Each child screen is tagged
 * and stacked under its class's simple name, so switchToFragment can reuse an existing instance
 * and restoreChildFragment can find the top one again. The navigator registers as a back stack
 * listener when it is constructed. When the stack empties, it restores the More title, hides the
 * back button and shows the about menu.
 */
package ru.wz.android.home.moreScreen

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.wz.android.R
import ru.wz.android.finances.views.ToolbarWithFinances
import ru.wz.android.home.HomeActivity
import ru.wz.android.home.ZenRequestActivity
import ru.wz.android.home.moreScreen.aboutApp.AboutAppFragment
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesFragment
import ru.wz.android.home.moreScreen.interfaces.IMoreNavigator
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.notificationSettings.NotificationSettingsFragment
import ru.wz.android.profile.ProfileActivity

class MoreNavigator(view: IView) :
    BaseNavigator(view), IMoreNavigator, FragmentManager.OnBackStackChangedListener {

    private val TAG = this.javaClass.simpleName
    private val fragment
        get() = view as Fragment
    private val activity
        get() = context as HomeActivity
    /**
     * Passed to the toolbar's back button each time a child screen is shown; a null value is
     * passed through as is.
     */
    var backPressedListener: ToolbarWithFinances.IBackPressedListener? = null

    init {
        // view must be a Fragment here, since the getter casts it.
        fragment.childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun gotoProfile() {
        Log.v(TAG, "Go to profile")
        ProfileActivity.start(context)
    }

    override fun showBonusesAndPromoCodes() {
        Log.v(TAG, "Show bonuses")
        switchToFragment(BonusesAndPromoCodesFragment.newInstance())
    }

    override fun showNotificationsSettings() {
        Log.v(TAG, "Show notification settings")
        switchToFragment(NotificationSettingsFragment())
    }

    override fun showAboutApp() {
        Log.v(TAG, "Show about")
        switchToFragment(AboutAppFragment.newInstance())
    }

    override fun showSendFeedback() {
        Log.v(TAG, "Show send feedback")
        ZenRequestActivity.start(context, "more")
    }

    override fun restoreChildFragment() {
        val fm = fragment.childFragmentManager
        val backStackEntryCount = fm.backStackEntryCount
        if (backStackEntryCount > 0) {
            // The last entry is the child screen on top; its back stack name equals its fragment
            // tag, so the lookup finds it.
            val tag = fm.getBackStackEntryAt(backStackEntryCount - 1).name
            Log.v(TAG, "Restore child fragment: $tag")
            val savedFragment = fm.findFragmentByTag(tag)
            // Replaying switchToFragment on the found instance treats it as a duplicate, so only
            // the title, back button and menu state are reapplied.
            savedFragment?.let { switchToFragment(it as BaseFragment<*>) }
        }
    }

    private fun switchToFragment(newFragment: BaseFragment<*>) {
        val tag = newFragment.javaClass.simpleName
        Log.v(TAG, "Switch to fragment: $tag - ${newFragment.title}")
        val fm = fragment.childFragmentManager
        var showingFragment = newFragment
        // A fragment already holding this tag is reused instead of stacking a second copy; for
        // example, opening About twice leaves one back stack entry.
        val dupl = fm.findFragmentByTag(tag) as BaseFragment<*>?
        if (dupl != null) {
            Log.v(TAG, "Already added: $tag")
            showingFragment = dupl
        } else {
            val transaction = fm.beginTransaction()
            transaction.replace(R.id.moreFragmentContainer, newFragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        }
        activity.run {
            setTitle(showingFragment.title)
            bindingToolbar.showBackButton(backPressedListener)
        }
        view.hideVirtualKeyboard()
        (view as MoreFragment).hideMenuAbout()
    }

    override fun onBackStackChanged() {
        val fm = fragment.childFragmentManager
        val count = fm.backStackEntryCount
        Log.v(TAG, "Backstack: $count")
        // Only an empty stack resets the toolbar; popping from two screens to one leaves the
        // remaining screen's title unchanged.
        if (count == 0) {
            activity.run {
                setTitle((this@MoreNavigator.view as BaseFragment<*>).title)
                bindingToolbar.hideBackButton()
            }
            (view as MoreFragment).showMenuAbout()
        }
    }
}
