/*
 * A base screen for user info that needs ARG_USER_ID in its intent and shows pages from a
 * subclass's adapter in a ViewPager, with the tabs linked to it. The pager uses the second page
 * for feedbacks.
 */
package ru.wz.android.userinfo

import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.wz.android.R
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator

abstract class AbstractUserInfoActivity<N: INavigator> : BaseActivity<N>() {
    val TAG = javaClass.simpleName

    companion object {
        const val ARG_USER_ID = "ARG_USER_ID"
    }

    override fun getLayoutResId(): Int = R.layout.act_userinfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!intent.hasExtra(ARG_USER_ID))
            // A missing extra fails at once, so the default 0 on the next line is used only if the
            // extra is present but not an int.
            throw AssertionError("$TAG: ARG_USER_ID must be set in intent!")

        val userId = intent.getIntExtra(ARG_USER_ID, 0)
        findViewById<ViewPager>(R.id.userInfoPager).adapter = createAdapter(userId)
        // The adapter is set first because setupWithViewPager builds the tabs from the adapter's
        // pages and titles.
        findViewById<TabLayout>(R.id.userInfoTabs).setupWithViewPager(findViewById<ViewPager>(R.id.userInfoPager))
    }

    fun showFeedbacksPage() {
        // Index 1 is the second page, which is the feedbacks page in the employer adapter.
        findViewById<ViewPager>(R.id.userInfoPager).currentItem = 1
    }

    override fun initToolbar() {
        super.initToolbar()
        // Throws if super.initToolbar left no action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.user_info_title)
    }

    abstract fun createAdapter(userId: Int) : PagerAdapter
}
