/*
 * Supplies one chat fragment per candidate to a ViewPager2, keyed by chat id so fragments survive
 * list changes. Assigning a new candidate list diffs it against the old one and dispatches the
 * changes. A transaction callback tracks which chat fragment is resumed as the current page, and
 * hides the keyboard of the previous one. Shared text and URIs go only to the fragment created at
 * the position of the candidate requested at construction.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters

import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.wz.android.chat.ChatFragment
import ru.wz.android.data.candidates.models.ICandidate
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

class ChatPagerAdapter(
    parentFragment: Fragment,
    private val orderId: Int,
    candidates: List<ICandidate>,
    candidateToActivate: Int,
    private val sharedText: String?,
    private val sharedUris: List<Uri>?
) : FragmentStateAdapter(parentFragment) {

    private val TAG = "ChatPagerAdapter"

    var candidates: List<ICandidate> = candidates
        set(value) {
            Log.v(TAG, "Set ${value.size} candidates")
            // The diff is computed before the field is replaced, and updates are dispatched after
            // it, so anything triggered by the dispatch already reads the new list.
            val result = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            result.dispatchUpdatesTo(this)
        }

    /**
     * Позиция, для фрагмента которой передаются sharedText и sharedUris.
     */
    private val initialPosition = getCandidatePosition(candidateToActivate)

    var currentFragment: ChatFragment? = null
        private set

    init {
        registerFragmentTransactionCallback(object : FragmentTransactionCallback() {
            override fun onFragmentMaxLifecyclePreUpdated(
                fragment: Fragment,
                maxLifecycleState: Lifecycle.State
            ): OnPostEventListener {
                // ViewPager2 raises the max lifecycle to RESUMED for the page it shows, so this
                // marks a page switch. The keyboard is hidden on the outgoing fragment, and the
                // reference is replaced only after the update completes.
                return if (maxLifecycleState == Lifecycle.State.RESUMED) {
                    currentFragment?.hideKeyboard()
                    OnPostEventListener {
                        Log.v(TAG, "Fragment becomes active ${fragment::class.java.simpleName}")
                        currentFragment = fragment as? ChatFragment
                    }
                } else {
                    super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState)
                }
            }
        })
    }

    private class DiffCallback(val oldList: List<ICandidate>, val newList: List<ICandidate>): DiffUtil.Callback() {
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
            // Contents match whenever chat ids match, so the diff reports only insertions,
            // removals and moves, never in-place changes.
            return oldList[oldItemPosition].chatId == newList[newItemPosition].chatId
        }
    }

    fun getCandidate(position: Int): ICandidate? {
        // Any out-of-range index, including -1, yields null instead of throwing.
        return try {
            candidates[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    fun getCandidatePosition(candidateId: Int): Int {
        for (i in candidates.indices) {
            if (candidates[i].user?.id == candidateId) return i
        }
        return -1
    }

    override fun getItemCount(): Int = candidates.size

    /**
     * Item ids are chat ids, and containsItem checks the same ids, which lets the adapter keep or
     * drop saved fragment state when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return candidates[position].chatId.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return candidates.any { it.chatId.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // The candidate at this position may have a null user; the log line then shows null.
        Log.v(TAG, "Create fragment for candidate ${candidates[position].user?.id} at position $position")
        // initialPosition is fixed at construction and is -1 when the requested candidate is
        // absent; in that case no fragment receives the shared data.
        return if (position == initialPosition)
            ChatFragment.newInstance(orderId, candidates[position].chatId, sharedText, sharedUris) else
                ChatFragment.newInstance(orderId, candidates[position].chatId)
    }

}
