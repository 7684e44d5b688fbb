/*
 * A section header row in the order list, keyed by an order status code. It shows the status's
 * enum name and compares equal to any header with the same code, so each status has one header.
 * Its holder is created as a sticky header.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.models.OrderStatusCode;

public class HeaderOrderItem extends AbstractHeaderItem<HeaderOrderItem.HeaderViewHolder> {

    protected int sectionStatusId;

    public HeaderOrderItem(int sectionStatusId) {
        this.sectionStatusId = sectionStatusId;
    }

    public int getSectionStatusId() {
        return sectionStatusId;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both use only the status id, so they stay consistent when headers are
        // looked up in hashed collections.
        return (o instanceof HeaderOrderItem && sectionStatusId == ((HeaderOrderItem) o).sectionStatusId);
    }

    @Override
    public int hashCode() {
        return sectionStatusId;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // The label is the enum constant name, e.g. a header for NEGOTIATING_WORKER shows "Status:
        // NEGOTIATING_WORKER".
        holder.tvName.setText("Status: " + OrderStatusCode.getByStatusCode(sectionStatusId).name());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_section;
    }

    public static class HeaderViewHolder extends FlexibleViewHolder {

        @BindView(R.id.it_order_section_name) public TextView tvName;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The third argument marks this holder as a sticky header in FlexibleAdapter.
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }
    }

}
