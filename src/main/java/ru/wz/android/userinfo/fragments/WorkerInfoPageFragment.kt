/*
 * Shows a worker's profile page, using the same binding lifecycle as the employer page.
 * updateUserInfo fills in the avatar, name, authority level and percentage, completed orders,
 * passport badge, about text and portfolio link, and hides the optional blocks when their data is
 * absent. The personal-order button leaves this screen for the home screen and the create-order
 * flow for this user.
 */
package ru.wz.android.userinfo.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import ru.wz.android.R
import ru.wz.android.databinding.FragUserinfoWorkerPageInfoBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.userinfo.fragments.base.AbstractInfoPageFragment
import ru.wz.android.utils.extensions.byClass.loadAvatar
import ru.wz.android.utils.extensions.byClass.showImageViewer

class WorkerInfoPageFragment : AbstractInfoPageFragment() {

    private var _binding: FragUserinfoWorkerPageInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragUserinfoWorkerPageInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userInfoAvatarView.setOnClickListener {
            (viewModel.userInfoLiveData.value)?.avatar512?.let {
                it.showImageViewer(context)
            }
        }

        binding.userInfoCommunicationRateView.rateSelectedListener = communicationRateViewModel

        binding.userInfoPersonalOrderBtn.setOnClickListener {
            goToCreateOrder()
        }
    }

    override fun updateUserInfo(user: User) {
        val avatarView = binding.userInfoAvatarView.photoView
        avatarView.loadAvatar(user.avatarBig, R.drawable.ic_avatar_worker_44)
        binding.userInfoNameTV.text = user.fullTitle
        // Authority and freelancerSummary are required here, and a user without them throws a
        // NullPointerException.
        val authorityLevel = user.authority!!.level
        binding.userInfoAvatarView.setAuthority(authorityLevel)
        // The level is used directly as an index into authority_levels_array, so it must lie
        // between 0 and the array size minus one.
        binding.userInfoAuthorityLevelTV.text = resources.getStringArray(R.array.authority_levels_array)[authorityLevel]

        val authorityValue = user.authority?.value?.toInt()
        // A converted value of 0 hides the percentage label; any other value is formatted through
        // authority_percent.
        if (authorityValue != 0) {
            binding.userInfoAuthorityValueTV.visibility = View.VISIBLE
            binding.userInfoAuthorityValueTV.text = getString(R.string.authority_percent, authorityValue)
        } else {
            binding.userInfoAuthorityValueTV.visibility = View.GONE
        }


        val ordersCompleted = user.freelancerSummary!!.ordersCompleted
        // Zero completed orders shows the novice label instead of a count. Otherwise
        // getQuantityString picks the plural form and inserts the number, so 5 fills the form for
        // 5 with 5.
        if (ordersCompleted == 0) {
            binding.userInfoOrdersNV.setValue(R.string.candidate_novice)
        } else {
            binding.userInfoOrdersNV.setValue(resources.getQuantityString(R.plurals.user_info_orders, ordersCompleted, ordersCompleted))
        }

        // set passport status
        binding.userInfoPassportStatusTV.visibility = if (user.passportVerified) View.VISIBLE else View.GONE

        // set about me info
        if (user.aboutMe.isNullOrEmpty()) {
            binding.userInfoAboutLayout.visibility = View.GONE
        } else {
            binding.userInfoAboutLayout.visibility = View.VISIBLE
            binding.userInfoAbout.text = user.aboutMe
        }

        // set link to portfolio
        if (user.portfolioUrl.isNullOrEmpty()) {
            binding.userInfoPortfolioBtn.visibility = View.GONE
        } else {
            binding.userInfoPortfolioBtn.visibility = View.VISIBLE
            // The listener is only set when a URL exists, and it opens the link through an
            // ACTION_VIEW intent.
            binding.userInfoPortfolioBtn.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(user.portfolioUrl)))
            }
        }
    }

    override fun updateCommunicationRate(communicationRate: CommunicationRate) {
        Log.v(TAG, "Update communication rate: $communicationRate")
        binding.userInfoCommunicationRateView.update(communicationRate, false)
    }

    private fun goToCreateOrder() {
        val activity: FragmentActivity? = activity
        // With no activity the fragment is detached, so the button does nothing.
        activity ?: return
        activity.startActivity(HomeActivity.createIntent(activity))
        // A missing orderId is passed as 0, while userId must already be set, as newInstance does.
        CreateOrderStarter(activity).start(orderId?:0, userId!!, true)
        // Finishing removes this profile screen so it does not stay behind the newly started
        // screens.
        activity.finish()
    }

    companion object {
        /**
         * Unlike the employer page, orderId may be null here; goToCreateOrder turns it into 0.
         */
        fun newInstance(userId: Int, orderId: Int?): WorkerInfoPageFragment {
            return WorkerInfoPageFragment().apply {
                this.userId = userId
                this.orderId = orderId
            }
        }
    }
}
