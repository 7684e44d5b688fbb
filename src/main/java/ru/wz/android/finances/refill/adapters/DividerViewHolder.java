/*
 * Holder for divider rows; it carries only the inflated view, since dividers bind no data.
 */
package ru.wz.android.finances.refill.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerViewHolder extends RecyclerView.ViewHolder
{
    public DividerViewHolder(View itemView)
    {
        super(itemView);
    }
}
