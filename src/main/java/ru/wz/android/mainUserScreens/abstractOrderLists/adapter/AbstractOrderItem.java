package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractSectionableItem;

import ru.wz.android.mainUserScreens.interfaces.IAttachDetachedListener;
import ru.wz.android.models.OrderPublic;

/**
 * Base list row for one order, grouped under a HeaderOrderItem section.
 */
public abstract class AbstractOrderItem<VH extends RecyclerView.ViewHolder> extends AbstractSectionableItem<VH, HeaderOrderItem> implements IAttachDetachedListener {
    private static final String TAG = AbstractOrderItem.class.getSimpleName();

    protected OrderPublic order;
    protected int layoutRes;
    protected int unreadMessageCount;
    /**
     * Stays 0 until setOnlineStatus is called.
     */
    protected int onlineStatus = 0;
    /**
     * Nothing here assigns it, so it stays 0 unless a subclass sets it.
     */
    protected int partnerId = 0;

    public AbstractOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header);
        this.order = order;
    }

    public OrderPublic getOrder() {
        return order;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by order id only, so a rebuilt item for the same order matches the old one.
        // Both sides need a non-null order.
        return (o instanceof AbstractOrderItem && order.getId() == ((AbstractOrderItem) o).order.getId());
    }

    @Override
    public int hashCode() {
        // LoadMoreProgressItem has no order.
        return order == null ? 0 : order.getId();
    }

    @Override
    public int getLayoutRes() {
        // 0 unless a subclass sets layoutRes.
        return layoutRes;
    }

    @Override
    public void onDetached() {
        // Attach and detach only log here.
        Log.i(TAG, "deattached " + order.getId());
    }

    @Override
    public void onAttached() {
        Log.i(TAG, "attached " + order.getId());
    }

}
