/*
 * Paints white backgrounds behind runs of adjacent chat rows, each with a faint line under its
 * bottom edge. On each draw pass it scans the visible children, leaves out status headers, merges
 * neighbouring rows into full-width boxes and draws them under the rows.
 */
package ru.wz.android.chatSelect.adapters

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.getDp

class ChatSelectorDecoration : RecyclerView.ItemDecoration() {

    private val TAG = javaClass.simpleName

    /**
     * Serves as both the line's stroke width and, halved, its offset below the box.
     */
    private val shadowWidth = 1.getDp().toFloat()
    private val boxPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val shadowPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = shadowWidth
        color = Color.BLACK
        alpha = 30
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return
        val boxes = ArrayList<Rect>()
        val chats = ArrayList<Int>()
        var lastIndex: Int? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val position = parent.getChildAdapterPosition(child)
            // View types are layout ids, so status headers are matched by layout, and order
            // headers count as chat rows.
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) != R.layout.item_chat_select_header_status)
                // Holds the child index rather than the adapter position, so adjacency means
                // adjacent on screen.
                chats.add(i)
        }
        // Consecutive chat rows are merged into one box
        for (index in chats) {
            // A gap in child indices starts a new box: indices 1, 2 and 4 give one box over
            // children 1 to 2 and one over child 4.
            val notALast = lastIndex != null && index != lastIndex + 1
            if (lastIndex == null || notALast) {
                boxes.add(
                    Rect(
                        0,
                        parent.getChildAt(index).top,
                        parent.width,
                        parent.getChildAt(index).bottom
                    )
                )
            }
            if (boxes.isNotEmpty()) boxes.last().bottom = parent.getChildAt(index).bottom
            lastIndex = index
        }
        Log.v(TAG, "Boxes: " + boxes.size)
        for (box in boxes) {
            c.drawRect(box, boxPaint)
            // A stroke centred half its width below the edge sits entirely under the box.
            c.drawLine(
                box.left.toFloat(),
                (box.bottom + shadowWidth / 2),
                box.right.toFloat(),
                (box.bottom + shadowWidth / 2),
                shadowPaint
            )
        }
    }

}
