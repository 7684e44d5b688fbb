/*
 * Shows a fixed section title in a flexible-adapter list. The text comes from the string resource
 * id held in headerRes, not from the parent constructor argument, which is always 0 here. Two
 * headers of this class are equal when they hold the same resource id.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;

public class HeaderWorkerOrderItem extends HeaderOrderItem {

    private int headerRes;

    public HeaderWorkerOrderItem(int resHeader) {
        super(0);
        headerRes = resHeader;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // setText with an int treats it as a string resource, so headerRes must be a valid string
        // id.
        holder.tvName.setText(headerRes);
    }

    @Override
    public String toString() {
        return HeaderWorkerOrderItem.class.getName() + " : " + WZApplication.getAppContext().getResources().getString(headerRes);
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof HeaderWorkerOrderItem) {
            HeaderWorkerOrderItem inItem = (HeaderWorkerOrderItem) inObject;
            return this.headerRes == inItem.headerRes;
        }
        return super.equals(inObject);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_section_new;
    }

}
