/*
 * A FrameLayout that inflates one selector cell into itself. Each bind fills it again from a
 * CandidateForList, so the same view can be reused for different candidates.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.wz.android.R
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.databinding.ItemCandidatesChatsSelectorBinding
import ru.wz.android.utils.extensions.byClass.updateRecycledAvatar

/**
 * One candidate in the chat selector row: avatar, suitability, unread count, typing and the mark
 * of the active chat.
 */
class ChatSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true puts the cell's layout inside this view, which then serves as the list
     * item itself.
     */
    val binding: ItemCandidatesChatsSelectorBinding =
        ItemCandidatesChatsSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(candidate: CandidateForList, isActive: Boolean) {
        val user = candidate.user
        binding.candChatSelectorAvatar.photoView.updateRecycledAvatar(user?.avatar, R.drawable.ic_avatar_worker_44)
        user?.authority?.let { binding.candChatSelectorAvatar.setAuthority(it.level) }
        binding.candChatSelectorSuitability.rating = candidate.suitability
        binding.candChatSelectorMark.isVisible = isActive
        binding.candChatSelectorTyping.isVisible = candidate.isTyping
        // The typing mark takes the place of the unread badge. The count shows only when it is
        // non-zero and the candidate is not typing.
        binding.candChatSelectorNotificationTV.isVisible = candidate.unreadCount != 0 && !candidate.isTyping
        // The text is set even while hidden, for example "0" when there are no unread messages.
        binding.candChatSelectorNotificationTV.text = candidate.unreadCount.toString()
    }
}
