/*
 * Shows one candidate as a card: name with an optional passport icon, avatar with authority level,
 * suitability rating and an unread-count badge. bind fills these from a CandidateForList and
 * routes taps on the card, info, accept and decline buttons to the stored listener. After each
 * layout, the view strips the decline button container's padding if the button text got
 * ellipsized.
 */
package ru.wz.android.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.databinding.ViewCandidateInfoBinding
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.utils.extensions.byClass.updateRecycledAvatar

class CandidateInfoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewCandidateInfoBinding
    private var candidate: CandidateForList? = null
    private var candidateClickListener: ICandidateClickListener? = null

    init {
        binding = ViewCandidateInfoBinding.inflate(LayoutInflater.from(context), this)
    }


    /**
     * Requires candidate.user and user.authority to be non-null; the !! calls throw
     * NullPointerException otherwise. The passport icon appears only when passportVerified is
     * exactly true, so null counts as unverified.
     */
    fun bind(candidate: CandidateForList, listener: ICandidateClickListener?) {
        this.candidate = candidate
        this.candidateClickListener = listener
        binding.candInfoNameTV.text = candidate.user!!.fullTitle
        binding.candInfoAvatarView.photoView.updateRecycledAvatar(candidate.user.avatar, R.drawable.ic_avatar_worker_44)
        binding.candInfoAvatarView.setAuthority(candidate.user.authority!!.level)
        binding.candInfoSuitabilityView.setRating(candidate.suitability)
        binding.candInfoNameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, if (candidate.user.passportVerified == true) resources.getDrawable(R.drawable.ic_passport) else null, null)
        updateUnreadCount(candidate.unreadCount)

        // The handlers read candidateClickListener when tapped, so a null listener makes taps do
        // nothing. The root and info buttons pass only the user id; accept and decline pass the
        // whole candidate.
        binding.candInfoRoot.setOnClickListener { candidateClickListener?.onCandidateClicked(candidate.user.id) }
        binding.candInfoInfoBtn.setOnClickListener { candidateClickListener?.onCandidateInfoClicked(candidate.user.id) }
        binding.candInfoAcceptBtn.setOnClickListener { candidateClickListener?.onCandidateAcceptClicked(candidate) }
        binding.candInfoDeclineBtn.setOnClickListener { candidateClickListener?.onCandidateDeclineClicked(candidate) }
    }

    /**
     * Treats its argument as a color resource id, not a color value, and paints the inner root
     * rather than the card itself.
     */
    override fun setBackgroundColor(colorRes: Int) {
        binding.candInfoRoot.setBackgroundColor(resources.getColor(colorRes))
    }

    /**
     * Checks only the first line of the decline button's text. Once cleared, the padding is never
     * restored, even if a later bind gives shorter text.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Текст кнопки не влезает в строку, убираем паддинги у контейнера
        if (binding.candInfoDeclineBtn.layout.getEllipsisCount(0) > 0) {
            (binding.candInfoDeclineBtn.parent as LinearLayout).setPadding(0, 0, 0, 0);
        }
    }

    fun disableAcceptButton() {
        binding.candInfoAcceptBtn.isEnabled = false
    }

    /**
     * Zero hides the badge. Any other value, negatives included, is shown as a number.
     */
    private fun updateUnreadCount(unreadCount: Int) {
        if (unreadCount == 0)
            binding.candInfoNotificationTV.visibility = View.GONE
        else {
            binding.candInfoNotificationTV.visibility = View.VISIBLE
            binding.candInfoNotificationTV.text = unreadCount.toString()
        }

    }
}
