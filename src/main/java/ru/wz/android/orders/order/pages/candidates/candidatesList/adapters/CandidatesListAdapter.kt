/*
 * Feeds candidate cards to a RecyclerView, with an optional leading row that shows queue
 * information. getItemViewType picks the row type, onCreateViewHolder builds a matching holder and
 * onBindViewHolder fills it, shifting candidate indexes by one when the leading row is present.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.chat.views.CandidateInfoCardView
import ru.wz.android.data.candidates.models.CandidatesForList
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener

class CandidatesListAdapter(
    val candidates: CandidatesForList,
    val canAccept: Boolean,
    private val candidateClickListener: ICandidateClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER_VIEW_TYPE = 1
        private const val CANDIDATE_VIEW_TYPE = 0
        private const val MAX_CANDIDATES = 3
    }

    /**
     * This is computed once at construction, so later changes to the list are not reflected. For
     * example, three candidates with queueCount 2 gives true, while two candidates or queueCount 0
     * gives false.
     */
    private val showHeader = candidates.candidates.size == MAX_CANDIDATES && candidates.queueCount > 0

    /**
     * Candidate cards are built in code rather than inflated, and the default background color is
     * set on each one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == HEADER_VIEW_TYPE) {
        HeaderViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_candidates_footer, parent, false)
        )
    } else {
        CandidatesListViewHolder(
            CandidateInfoCardView(parent.context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.default_background))
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CandidatesListViewHolder -> {
                // The leading row takes position 0, so position 1 binds candidates[0].
                holder.bindCandidate(
                    candidates.candidates[if (showHeader) position -1 else position],
                    canAccept,
                    candidateClickListener
                )
            }
            is HeaderViewHolder -> {
                holder.bindData(candidates.topQueueSuitability, candidates.queueCount)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        //if the queue info is needed to be shown - return required viewType in order to work properly
        return if (showHeader && position == 0) HEADER_VIEW_TYPE
        else CANDIDATE_VIEW_TYPE
    }

    /**
     * For example, three candidates plus the leading row give four items.
     */
    override fun getItemCount() = candidates.candidates.size + if (showHeader) 1 else 0
}
