/*
 * Adapts FlexibleAdapter listener interfaces so that callers pass only a position lambda for
 * click, long click and swipe. setSelection opens an action mode and then marks a list of
 * positions as selected.
 */
package ru.wz.android.utils.extensions.byClass

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.ActionModeHelper

fun FlexibleAdapter<*>.doOnClick(listener: (position: Int) -> Unit) {
    addListener(FlexibleAdapter.OnItemClickListener { _, position ->
        listener(position)
        // The lambda's result is not used; the adapter gets true for every click.
        true
    })
}

fun FlexibleAdapter<*>.doOnLongClick(listener: (position: Int) -> Unit) {
    addListener(FlexibleAdapter.OnItemLongClickListener { position ->
        listener(position)
    })
}

fun FlexibleAdapter<*>.doOnSwipe(listener: (position: Int) -> Unit) {
    addListener(object : FlexibleAdapter.OnItemSwipeListener {
        override fun onActionStateChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            //NO-OP
        }

        // Only the position is passed on; the swipe direction is dropped.
        override fun onItemSwipe(position: Int, direction: Int) {
            listener(position)
        }
    })
}

/**
 * Returns without effect when positions is null or empty or when activity or helper is null.
 * Otherwise it starts the action mode with helper before it sets the mode and adds the selections,
 * so positions [0, 3] select two items.
 */
fun FlexibleAdapter<*>.setSelection(
    positions: List<Int>?,
    activity: AppCompatActivity?,
    helper: ActionModeHelper?
) {
    if (positions.isNullOrEmpty() ||
        activity == null ||
        helper == null
    ) return
    activity.startSupportActionMode(helper)
    // multi-selection mode
    mode = 2
    positions.forEach { position ->
        addSelection(position)
    }
}
