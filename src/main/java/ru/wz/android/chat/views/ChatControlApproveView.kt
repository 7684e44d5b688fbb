/*
 * Shows the approve-or-return panel: the accept button emits APPROVE_WORK and the return-to-work
 * button emits RETURN_TO_WORK through actionListener. It is padded 12dp on the top and sides, with
 * none at the bottom.
 */
package ru.wz.android.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.databinding.ViewChatControlApproveBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.utils.extensions.byFunction.getDp

class ChatControlApproveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewChatControlApproveBinding
    /**
     * Read at click time, so it can be set after construction. While it is null, taps are ignored.
     */
    var actionListener: ((OrderControlAction) -> Unit)? = null
    init {
        binding = ViewChatControlApproveBinding.inflate(LayoutInflater.from(context), this)
        setPadding(12.getDp, 12.getDp, 12.getDp, 0)
        binding.chatControlApproveAcceptBtn.setOnClickListener {
            actionListener?.invoke(OrderControlAction.APPROVE_WORK)
        }
        binding.chatControlApproveToWorkBtn.setOnClickListener {
            actionListener?.invoke(OrderControlAction.RETURN_TO_WORK)
        }
    }
}
