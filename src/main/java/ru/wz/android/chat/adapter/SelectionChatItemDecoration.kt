/*
 * Draws a translucent full-width highlight behind runs of selected chat messages. On each draw it
 * maps visible children to their adapter items and folds consecutive selected messages from one
 * sender into blocks of views. It then paints one rectangle per block, from the first view's top
 * to the last view's bottom.
 */
package ru.wz.android.chat.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.utils.extensions.byFunction.getDp

class SelectionChatItemDecoration: RecyclerView.ItemDecoration() {

    private val rect = Rect()
    private val selectedPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = getDp(2).toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Setting the color also sets alpha, so alpha is assigned afterwards to override it with
        // half opacity.
        selectedPaint.color = 0x0000B4FF
        selectedPaint.alpha = 128
        val adapter = parent.adapter as? MessagesAdapter ?: return
        // Item of the previous visible child, selected or not
        var previous: AbstractItem? = null
        (0..parent.childCount)
            .filter { parent.getChildAt(it) != null && parent.getChildAdapterPosition(parent.getChildAt(it)) != RecyclerView.NO_POSITION }
            .map { parent.getChildAt(it) to adapter.getItem(parent.getChildAdapterPosition(parent.getChildAt(it))) }
            .fold(mutableListOf<MutableList<View?>>()) { acc, pair ->
                val currentItem = pair.second
                // A selected item starts a new block unless the previous child was a selected
                // message from the same sender. For selected A and B from user 1, then selected C
                // from user 2, the blocks are [A, B] and [C].
                if (currentItem is AbstractMessageItem && currentItem.isSelected && !inSameBlock(currentItem, previous)) {
                    acc.add(mutableListOf(pair.first))
                } else if (currentItem is AbstractMessageItem && currentItem.isSelected) {
                    // Reached only when the previous child was a selected message, which was
                    // already placed in a block, so the list is never empty here.
                    acc.last().add(pair.first)
                }
                previous = pair.second
                acc
            }
            .forEach {
                val beginView = it.first()!!
                val endView = it.last()!!
                rect.set(0, beginView.top, parent.width, endView.bottom)
                c.drawRect(rect, selectedPaint)
            }

    }

    private fun inSameBlock(sameBlock: AbstractItem, previous: AbstractItem?) = sameBlock is AbstractMessageItem && previous is AbstractMessageItem && sameBlock.isSelected == previous.isSelected && sameBlock.message.fromId == previous.message.fromId

}
