/*
 * A like and dislike rating widget for a communication rate, with counts, a title and an info icon
 * that opens a bottom sheet. The caller fills it through update, which stores the vote, whether
 * voting is allowed and the user role, then restyles both sides. A tap on a side either shows the
 * lock toast or records the new vote. It then swaps the buttons for a progress indicator and
 * passes the vote to rateSelectedListener. The widget stays in that loading state until update is
 * called again with fresh data.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.StringRes

import ru.wz.android.R
import ru.wz.android.databinding.ViewCommunicationRateBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.network.WZResultCode
import ru.wz.android.shared.communicationRate.CommunicationVote
import ru.wz.android.shared.communicationRate.ICommunicationVoteSelectedListener
import ru.wz.android.userinfo.fragments.base.CommRateInfoBottomSheet
import ru.wz.android.utils.extensions.byClass.getActivity

class CommunicationRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    private val binding = ViewCommunicationRateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Local copy of the current vote, set by update and by taps. It is checked so that a tap on
     * the side already chosen is ignored.
     */
    private var vote: CommunicationVote = CommunicationVote.NotSelected
    private var isCanAssess: Boolean = false
    /**
     * Toast text for taps while voting is locked. It stays null unless the result code is
     * NoCompletedOrder, so other locked cases give no feedback.
     */
    @StringRes private var lockMessageRes: Int? = null
    /**
     * Name from the commRateName attribute. When it is set, update leaves the title alone.
     */
    private var overrideText: String? = null
    /**
     * Null until the first update, which keeps the info icon inert until then.
     */
    private var isEmployer: Boolean? = null
    var rateSelectedListener: ICommunicationVoteSelectedListener? = null

    init {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.CommunicationRateView, 0, 0)
            try {
                // commRateShowInfo defaults to true, so the info icon stays visible unless the
                // layout sets it to false.
                if (!typeArray.getBoolean(R.styleable.CommunicationRateView_commRateShowInfo, true)) {
                    binding.commRateInfoIV.visibility = View.GONE
                }
                overrideText = typeArray.getString(R.styleable.CommunicationRateView_commRateName)
                overrideText?.let { text -> binding.commRateNameTV.text = text }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typeArray.recycle()
            }
        }

        binding.commRatePositiveLayout.setOnClickListener {
            onPositiveClicked()
        }
        binding.commRateNegativeLayout.setOnClickListener {
            onNegativeClicked()
        }
        binding.commRateInfoIV.setOnClickListener {
            // A tap before update has run does nothing, and no sheet is shown when getActivity
            // yields null.
            val isEmployer = isEmployer ?: return@setOnClickListener
            context.getActivity()?.let { activity ->
                CommRateInfoBottomSheet
                    .newInstance(isEmployer)
                    .show(activity.supportFragmentManager, CommRateInfoBottomSheet.TAG)
            }
        }
    }

    fun update(communicationRate: CommunicationRate, isEmployer: Boolean) {
        // Ends any loading state started by a tap, since the fresh data answers that vote.
        hideLoader()

        this.isEmployer = isEmployer
        vote = CommunicationVote.fromInt(communicationRate.vote)
        isCanAssess = communicationRate.isCanAssess
        // Example: an employer whose canAssess equals NoCompletedOrder gets
        // comm_rate_no_orders_employer. Any other code clears the message.
        lockMessageRes = if (communicationRate.canAssess == WZResultCode.NoCompletedOrder) {
            if (isEmployer) R.string.comm_rate_no_orders_employer
            else R.string.comm_rate_no_orders_worker
        } else null
        // The chosen side gets the highlight text colour and the active icon, and the other side
        // stays secondary. The background turns primary_dark_lite whenever either vote exists.
        when (vote) {
            CommunicationVote.NotSelected -> {
                binding.commRatePositiveTV.setTextColor(resources.getColor(R.color.text_color_secondary))
                binding.commRateNegativeTV.setTextColor(resources.getColor(R.color.text_color_secondary))
                binding.commRatePositiveIV.setImageResource(R.drawable.ic_fdbc_like)
                binding.commRateNegativeIV.setImageResource(R.drawable.ic_fdbc_dislike)
                binding.commRateRootLayout.setBackgroundColor(resources.getColor(R.color.white))
            }
            CommunicationVote.Positive -> {
                binding.commRatePositiveTV.setTextColor(resources.getColor(R.color.vacancy_create_category_selected_bg))
                binding.commRateNegativeTV.setTextColor(resources.getColor(R.color.text_color_secondary))
                binding.commRatePositiveIV.setImageResource(R.drawable.ic_fdbc_like_active)
                binding.commRateNegativeIV.setImageResource(R.drawable.ic_fdbc_dislike)
                binding.commRateRootLayout.setBackgroundColor(resources.getColor(R.color.primary_dark_lite))
            }
            CommunicationVote.Negative -> {
                binding.commRatePositiveTV.setTextColor(resources.getColor(R.color.text_color_secondary))
                binding.commRateNegativeTV.setTextColor(resources.getColor(R.color.vacancy_create_category_selected_bg))
                binding.commRatePositiveIV.setImageResource(R.drawable.ic_fdbc_like)
                binding.commRateNegativeIV.setImageResource(R.drawable.ic_fdbc_dislike_active)
                binding.commRateRootLayout.setBackgroundColor(resources.getColor(R.color.primary_dark_lite))
            }
        }

        // The title is picked from role and permission. For example, a worker who can assess gets
        // comm_rate_title_worker_active.
        if (overrideText == null) {
            binding.commRateNameTV.setText(if (isCanAssess) {
                if (isEmployer) R.string.comm_rate_title_employer_active
                else R.string.comm_rate_title_worker_active
            } else {
                if (isEmployer) R.string.comm_rate_title_employer_inactive
                else R.string.comm_rate_title_worker_inactive
            })
        }
        binding.commRatePositiveTV.text = communicationRate.upvotes.toString()
        binding.commRateNegativeTV.text = communicationRate.downvotes.toString()
    }

    /**
     * Hides only the rate buttons, so the name stays visible during loading.
     */
    fun showRightLoader() {
        binding.commRateProgress.visibility = View.VISIBLE
        binding.commRateRateLayout.visibility = View.GONE
    }

    fun hideLoader() {
        binding.commRateProgress.visibility = View.GONE
        binding.commRateRateLayout.visibility = View.VISIBLE
        binding.commRateNameTV.visibility = View.VISIBLE
    }

    private fun onPositiveClicked() {
        // Tapping the side already chosen does nothing, so a vote can be switched here but not
        // withdrawn.
        if (!isCanAssess) {
            lockMessageRes?.let { binding.apply { Toast.makeText(context, it, Toast.LENGTH_LONG).show() } }
        } else {
            if (vote == CommunicationVote.NotSelected || vote == CommunicationVote.Negative) {
                vote = CommunicationVote.Positive
                setResult()
            }
        }
    }

    private fun onNegativeClicked() {
        if (!isCanAssess) {
            lockMessageRes?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        } else if (isCanAssess && (vote == CommunicationVote.NotSelected || vote == CommunicationVote.Positive)) {
            vote = CommunicationVote.Negative
            setResult()
        }
    }

    /**
     * Icons and counts keep their old look here. Only the next update restyles them, and that call
     * also hides the progress indicator again.
     */
    private fun setResult() {
        showRightLoader()
        rateSelectedListener?.onVoteSelected(vote)
    }
}
