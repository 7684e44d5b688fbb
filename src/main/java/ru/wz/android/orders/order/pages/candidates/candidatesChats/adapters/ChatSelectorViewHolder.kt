package ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener

/**
 * Holder of a [ChatSelectorItemView]. A tap selects the candidate's chat while actions are
 * allowed.
 */
class ChatSelectorViewHolder(
    private val selectorItemView: ChatSelectorItemView,
    private var candidateClickListener: ICandidateClickListener?
) : RecyclerView.ViewHolder(selectorItemView) {

    private var candidate: CandidateForList? = null
    private var canAction = true

    init {
        selectorItemView.setOnClickListener {
            val candidateId = candidate?.user?.id ?: return@setOnClickListener
            if (canAction) candidateClickListener?.onCandidateClicked(candidateId)
        }
    }

    fun bindCandidate(candidate: CandidateForList, isActive: Boolean, canAccept: Boolean, canAction: Boolean) {
        this.candidate = candidate
        this.canAction = canAction
        selectorItemView.bind(candidate, isActive)
        selectorItemView.isEnabled = canAction
    }

    /**
     * The listener may have been replaced while the view was off the window.
     */
    fun onViewReattached(listener: ICandidateClickListener) {
        candidateClickListener = listener
    }
}
