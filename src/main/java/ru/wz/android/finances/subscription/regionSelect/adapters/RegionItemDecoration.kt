package ru.wz.android.finances.subscription.regionSelect.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

/**
 * Leaves a gap between the region cards: every card but the last gets space below it.
 */
class RegionItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed or added has no position, so it gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position < itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.default_margin_small)
        }
    }
}
