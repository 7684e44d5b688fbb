/*
 * Binds one candidate into a CandidateInfoCardView row, passes the click listener through, and
 * disables the accept button when accepting is not allowed.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.chat.views.CandidateInfoCardView
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener

class CandidatesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        val TAG = "CandidatesListViewHolder"
    }

    fun bindCandidate(
        candidate: CandidateForList,
        canAccept: Boolean,
        listener: ICandidateClickListener?
    ) {
        // The cast fails unless itemView is a CandidateInfoCardView, which is what
        // CandidatesListAdapter passes in.
        with(itemView as CandidateInfoCardView) {
            bind(candidate, listener)
            if (!canAccept) disableAcceptButton()
        }
    }
}
