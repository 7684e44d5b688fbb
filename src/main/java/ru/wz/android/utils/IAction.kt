/*
 * One action to run against a given RecyclerView view holder.
 */
package ru.wz.android.utils

import androidx.recyclerview.widget.RecyclerView

interface IAction {
    fun execute(viewHolder: RecyclerView.ViewHolder)
}
