/*
 * Hosts a single ReviewAndRatingsListFragment for a user role passed as an int extra. start builds
 * the intent, onCreate inflates the view binding, decodes the role and swaps in the list fragment,
 * and initToolbar adds the up arrow and the title.
 */
package ru.wz.android.profile.reviewsAndRatings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.ActReviewsAndRatingsBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListFragment

@AndroidEntryPoint(BaseActivity::class)
@Navigator(BaseNavigator::class)
class ReviewAndRatingsActivity : Hilt_ReviewAndRatingsActivity<INavigator>() {
    private lateinit var binding: ActReviewsAndRatingsBinding

    /**
     * Reads the lateinit binding, so it must not be called before onCreate inflates it, or it
     * throws.
     */
    override fun getBindingToolbar(): Toolbar = binding.reviewsAndRatingsToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActReviewsAndRatingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to WORKER; the !! below throws if fromInt returns null for
        // the stored int.
        val ure = UserRoleEnum.fromInt(intent.getIntExtra(ARG_USER_ROLE, UserRoleEnum.WORKER.toInt()))

        // Runs on every onCreate, so after recreation a new list fragment replaces any restored
        // one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.reviewsAndRatingsFragmentContainer, ReviewAndRatingsListFragment.newInstance(ure!!))
            .commit()
    }

    override fun initToolbar() {
        super.initToolbar()
        // Throws if no action bar is set once super.initToolbar() returns.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.more_ratings)
    }

    companion object {
        private const val ARG_USER_ROLE = "ARG_USER_ROLE"

        fun start(context: Context, userRole: UserRoleEnum) {
            val intent = Intent(context, ReviewAndRatingsActivity::class.java)
            intent.putExtra(ARG_USER_ROLE, userRole.toInt())
            context.startActivity(intent)
        }
    }
}
