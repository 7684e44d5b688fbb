/*
 * A placeholder row for the order list that inflates the load-more progress layout, belongs to a
 * header, and binds no data.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.adapter;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;

public class LoadMoreProgressItem<VH extends RecyclerView.ViewHolder> extends AbstractOrderItem<LoadMoreProgressItem.ProgressViewHolder> {

    public LoadMoreProgressItem(HeaderOrderItem header) {
        // Passes null as the second argument to the base item, since this row carries no data of
        // its own.
        super(header, null);
    }

    @Override
    public boolean equals(Object o) {
        // Any two progress items are equal whatever their header, so a fresh instance compares
        // equal to the one already in the list.
        return o instanceof LoadMoreProgressItem;
    }

    @Override
    public ProgressViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ProgressViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ProgressViewHolder holder, int position, List<Object> payloads) {}

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_load_more_progress;
    }

    static class ProgressViewHolder extends FlexibleViewHolder {

        ProgressViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // The row scales up from zero as it scrolls in, in either direction.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }
    }
}
