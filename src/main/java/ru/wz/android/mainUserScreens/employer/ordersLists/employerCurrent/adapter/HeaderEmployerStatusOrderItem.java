/*
 * Section header naming a status group in the employer's current orders list.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.models.OrderStatusCode;

/**
 * Item with the name of the orders' group (by 'status')
 * in the employer's current orders list
 */
public class HeaderEmployerStatusOrderItem extends HeaderOrderItem {

    public HeaderEmployerStatusOrderItem(int statusId) {
        super(statusId);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // statusId is the group code chosen by EmplCurrItemsFactory, so merged groups show the
        // NEGOTIATING_EMPLOYER or OPEN hint in its employer-side wording.
        int statusId = this.getSectionStatusId();
        OrderStatusCode statusEnum = OrderStatusCode.getByStatusCode(statusId);
        holder.tvName.setText(statusEnum.getEmployerHint());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_section_new;
    }
}
