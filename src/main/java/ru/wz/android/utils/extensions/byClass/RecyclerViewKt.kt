/*
 * Runs an IAction on each view holder currently visible in a RecyclerView, with one variant for
 * LinearLayoutManager and one for FlexboxLayoutManager. Both read the first and last visible
 * adapter positions from the layout manager and walk that closed range. They pass on only the
 * holders the RecyclerView can find for a position. Any exception during the walk is printed and
 * swallowed.
 */
package ru.wz.android.utils.extensions.byClass

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import ru.wz.android.utils.IAction

fun RecyclerView.allVisibleHolder(action: IAction) {
    val layoutManager = getLayoutManager()

    // Any other layout manager, or none, makes this a no-op; GridLayoutManager extends
    // LinearLayoutManager and is handled here.
    if (layoutManager is LinearLayoutManager) {
        try {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // until last + 1 includes the last visible position, e.g. first 3 and last 7 visit
            // five positions.
            for (currentItemPosition in firstVisibleItemPosition until lastVisibleItemPosition + 1) {
                // Positions with no holder found are skipped by the safe call.
                findViewHolderForAdapterPosition(currentItemPosition)?.also {
                    action.execute(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun RecyclerView.allVisibleHolderFlexbox(action: IAction) {
    val layoutManager = getLayoutManager()
    // FlexboxLayoutManager is not a LinearLayoutManager, so it needs its own branch with the same
    // walk.
    if (layoutManager is FlexboxLayoutManager) {
        try {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            for (currentItemPosition in firstVisibleItemPosition until lastVisibleItemPosition + 1) {
                findViewHolderForAdapterPosition(currentItemPosition)?.also {
                    action.execute(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
