/*
 * Base holder that inflates its layout against the parent without attaching it, and maps outgoing
 * status flags to an icon.
 */
package ru.wz.android.chat.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

abstract class AbstractViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    @DrawableRes
    fun getOutgoingStatusDrawable(isRead: Boolean, isSent: Boolean, isError: Boolean): Int = when {
        isError -> R.drawable.ic_message_error
        isRead -> R.drawable.ic_message_read
        isSent -> R.drawable.ic_message_send
        else -> 0
    }

}
