package ru.wz.android.ordersLists.base

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the order cards: topOffset dp above the first card, 8 dp below every card.
 */
class OrdersListDecoration(private val topOffset: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = (topOffset * density).toInt()
        }
        outRect.bottom = (8 * density).toInt()
    }
}
