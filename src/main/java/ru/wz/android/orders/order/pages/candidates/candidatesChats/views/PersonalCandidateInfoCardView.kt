/*
 * Card that shows one candidate's name, avatar, authority level and passport mark, and forwards
 * avatar, accept and decline taps to a listener. The layout is inflated into the card once, at
 * construction. Each bind call fills it and replaces the click handlers with ones for the new
 * candidate.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.databinding.ViewPersonalCandidateInfoBinding
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.utils.extensions.byClass.updateRecycledAvatar

class PersonalCandidateInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = ViewPersonalCandidateInfoBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        candidate: CandidateForList,
        listener: ICandidateClickListener?
    ) {
        with(binding) {
            // Requires candidate.user and its authority to be non-null, because the !! operators
            // throw a NullPointerException otherwise.
            candInfoNameTV.text = candidate.user!!.fullTitle
            candInfoAvatarView.photoView.updateRecycledAvatar(
                candidate.user!!.avatar,
                R.drawable.ic_avatar_worker_44
            )
            candInfoAvatarView.setAuthority(candidate.user!!.authority!!.level)

            val isPassportVerified = candidate.user!!.passportVerified

            // The icon goes in the end slot of the name. Passing null clears it, so a card reused
            // for an unverified candidate drops the previous icon.
            candInfoNameTV.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (isPassportVerified) AppCompatResources.getDrawable(context, R.drawable.ic_passport) else null,
                null
            )

            // Each handler captures this candidate. With a null listener, taps do nothing.
            candInfoAvatarView.setOnClickListener {
                listener?.onCandidateInfoClicked(candidate.user!!.id)
            }

            candInfoPersonalAcceptBtn.setOnClickListener {
                listener?.onCandidateAcceptClicked(candidate)
            }
            candInfoPersonalDeclineBtn.setOnClickListener {
                listener?.onCandidateDeclineClicked(candidate)
            }
        }
    }

}
