/*
 * Paints a half-transparent fill behind runs of selected chat messages in a RecyclerView. Each
 * draw pairs every attached child view with its adapter item, groups neighbouring selected items
 * into blocks with inSameBlock, and draws one full-width rectangle per block from its first view
 * to its last. The paint and rectangle are reused across draws.
 */
package ru.wz.android.chat.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder
import ru.wz.android.utils.extensions.byFunction.dp

class SelectionChatItemDecoration : RecyclerView.ItemDecoration() {

    private val selectedPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 2.dp.toFloat()
    }

    private val rect = Rect()

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)

        // Colour and alpha are set on every draw; alpha 128 of 255 gives roughly half opacity.
        selectedPaint.color = 0xB4FF
        selectedPaint.alpha = 128

        // Nothing is drawn unless the adapter is a ChatMessagesAdapter.
        val adapter = parent.adapter as? ChatMessagesAdapter ?: return

        val items =
            (0..parent.childCount).filter { parent.getChildAt(it) != null && parent.getChildAdapterPosition(parent.getChildAt(it)) != RecyclerView.NO_POSITION }
                .map { Pair(parent.getChildAt(it), adapter.getItem(parent.getChildAdapterPosition(parent.getChildAt(it)))) }
        var previous: AbstractMessageItem<AbstractMessageViewHolder>? = null
        val blocks = mutableListOf<MutableList<View>>()
        for (item in items) {
            if (item.second.isSelected) {
                if (!item.second.inSameBlock(previous))
                    blocks.add(mutableListOf(item.first))
                else
                    blocks[blocks.lastIndex].add(item.first)
            }
            // Unselected items also become previous, so one between two selected messages breaks
            // the block because the selection flags differ.
            previous = item.second
        }

        Log.v(javaClass.simpleName, "Selection blocks: ${blocks.size}")

        for (block in blocks) {
            val firstItem = block.first() as ViewGroup
            val lastItem = block.last()
            // If the first view's nested header child is visible, its height is skipped so the
            // header stays unhighlighted.
            val headerWidth = (firstItem.getChildAt(0) as ViewGroup).getChildAt(0).let {
                if (it.visibility == View.VISIBLE) it.height else 0
            }
            rect.left = 0
            rect.right = parent.width
            rect.top = firstItem.top + headerWidth
            rect.bottom = lastItem.bottom
            c.drawRect(rect, selectedPaint)
        }
    }

    /**
     * A message continues the block only with a previous item, no header date, equal selection
     * state and the same sender; three selected messages from one sender where the second has a
     * header date give two blocks.
     */
    private fun AbstractMessageItem<AbstractMessageViewHolder>.inSameBlock(previous: AbstractMessageItem<AbstractMessageViewHolder>?): Boolean {
        return previous != null &&
            this.headerDate == null &&
            this.isSelected == previous.isSelected &&
            this.message.fromId == previous.message.fromId
    }
}
