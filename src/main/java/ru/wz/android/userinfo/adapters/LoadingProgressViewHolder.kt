/*
 * Holder for the load-more progress row; it keeps no state.
 */
package ru.wz.android.userinfo.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
