/*
 * Binds the candidate selector list, where each row shows a candidate, whether it is active, and
 * whether accepting and other actions are allowed. A new candidate list is diffed against the old
 * one, while a change to either permission flag rebinds every row. activateCandidate moves the
 * highlight by rebinding the old and new rows. Click listeners are handed to holders again
 * whenever they attach to the window.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.utils.IAction
import ru.wz.android.utils.extensions.byClass.allVisibleHolderFlexbox

class ChatSelectorAdapter(
    candidates: List<CandidateForList>,
    canAccept: Boolean,
    private val candidateClickListener: ICandidateClickListener
): RecyclerView.Adapter<ChatSelectorViewHolder>() {

    private val TAG = javaClass.simpleName

    var candidates: List<CandidateForList> = candidates
        set(value) {
            val result = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            result.dispatchUpdatesTo(this)
        }

    private class DiffCallback(val oldList: List<CandidateForList>, val newList: List<CandidateForList>): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].chatId == newList[newItemPosition].chatId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Besides identity, a change in unread count or typing state counts as changed
            // content, so only those rows are rebound.
            return oldList[oldItemPosition].chatId == newList[newItemPosition].chatId &&
                    oldList[oldItemPosition].unreadCount == newList[newItemPosition].unreadCount &&
                    oldList[oldItemPosition].isTyping == newList[newItemPosition].isTyping
        }
    }

    var canAccept = canAccept
        set(value) {
            // Setting the same value returns early, which avoids a full rebind of all rows.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    var canAction = true
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    private var activeCandidatePosition = 0

    init {
        // Stable ids come from getItemId below; RecyclerView requires this flag to be set before
        // an observer is registered.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSelectorViewHolder {
        // Rows are built in code as ChatSelectorItemView, with one view type for all positions.
        return ChatSelectorItemView(parent.context).run {
            ChatSelectorViewHolder(this, candidateClickListener)
        }
    }

    override fun onBindViewHolder(holder: ChatSelectorViewHolder, position: Int) {
        holder.bindCandidate(
            candidate = candidates[position],
            isActive = position == activeCandidatePosition,
            canAccept = canAccept,
            canAction = canAction
        )
    }

    override fun onViewAttachedToWindow(holder: ChatSelectorViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewReattached(candidateClickListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Covers holders that are already visible when the adapter attaches, in addition to the
        // per-attach hook above.
        recyclerView.allVisibleHolderFlexbox(object : IAction {
            override fun execute(holder: RecyclerView.ViewHolder) {
                (holder as ChatSelectorViewHolder).onViewReattached(candidateClickListener)
            }
        })
    }

    override fun getItemCount(): Int = candidates.size

    override fun getItemId(position: Int): Long {
        // Stable ids come from the user id, while the diff uses chatId. A candidate without a
        // user gets an id from its chat id, outside the range of user ids.
        return candidates[position].user?.id?.toLong() ?: ((1L shl 32) + candidates[position].chatId)
    }

    fun getCandidatePosition(candidateId: Int): Int {
        for (i in candidates.indices) {
            if (candidates[i].user?.id == candidateId) return i
        }
        return -1
    }

    fun activateCandidate(candidateId: Int) {
        val oldPosition = activeCandidatePosition
        // The old position is saved first so that both rows rebind. For example, moving from
        // position 2 to 5 notifies 2 and then 5. A candidate id with no match yields -1.
        activeCandidatePosition = candidates.indexOfFirst { it.user?.id == candidateId }
        notifyItemChanged(oldPosition)
        notifyItemChanged(activeCandidatePosition)
        Log.v(TAG, "Activated candidate $candidateId, position = $activeCandidatePosition, candidates = $itemCount")
    }

}
