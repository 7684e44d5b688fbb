/*
 * Calls listener on downward scrolls once the first visible item comes within threshold positions
 * of the last screenful of items.
 */
package ru.wz.android.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MoreThresholdScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val threshold: Int,
    val listener: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy >= 0) {
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            // With 50 items, 10 visible and threshold 5, this fires once the first visible
            // position reaches 35, and again on every later downward scroll event.
            if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + threshold) {
                listener()
            }
        }
    }

}
