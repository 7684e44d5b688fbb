/*
 * Shows a list of (string resource id, formatted value) pairs, one NameValueView row per pair,
 * built in code instead of inflated from a layout. The list is kept by reference, so changes to it
 * appear only after the adapter is notified.
 */
package ru.wz.android.finances.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.views.NameValueView;

public class StatisticAdapter extends RecyclerView.Adapter<StatisticViewHolder> {

    List<Pair<Integer, String>> pairs;

    public StatisticAdapter(List<Pair<Integer, String>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public StatisticViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        NameValueView view = new NameValueView(context);
        int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.finances_stat_item_space_ver_up);
        int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.finances_stat_item_space_ver_down);
        // No left padding; right padding equals the activity horizontal margin, and top and bottom
        // use separate dimensions.
        view.setPadding(0,
                paddingTop,
                context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                paddingBottom);
        return new StatisticViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatisticViewHolder holder, int position) {
        holder.bindValue(pairs.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return pairs != null ? pairs.size() : 0;
    }

}
