package ru.wz.android.mainUserScreens.abstractOrderLists.events;

import java.util.List;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.utils.PrimitiveUtils;
import ru.wz.android.utils.realm.notification.DataEntity;

/**
 * Holds either a full order list or a change set. Each constructor fills only one of them.
 */
public class OrdersDataEvent extends DataEvent {
    private DataEntity changes;
    private List<OrderPublic> orders;
    /**
     * Counts as local unless setLocal(false) is called.
     */
    private boolean local = true;

    public OrdersDataEvent(List<OrderPublic> orders) {
        this.orders = orders;
    }

    public OrdersDataEvent(DataEntity changes) {
        this.changes = changes;
    }

    public List<OrderPublic> getOrders() {
        // With no full list, the list is rebuilt from the added, changed and unchanged orders.
        // Deleted ones are left out.
        return orders == null ? getMerged() : orders;
    }

    /**
     * The change accessors below dereference changes, so call them only when this returns true.
     */
    public boolean isFineGrained() {
        return changes != null;
    }

    public List<OrderPublic> getAdded() {
        //noinspection unchecked
        return (List<OrderPublic>) changes.getAdded();
    }

    public List<OrderPublic> getChanged() {
        //noinspection unchecked
        return (List<OrderPublic>) changes.getChanged();
    }

    public List<OrderPublic> getUnChanged() {
        //noinspection unchecked
        return (List<OrderPublic>) changes.getUnchanged();
    }

    public List<OrderPublic> getDeleted() {
        //noinspection unchecked
        return (List<OrderPublic>) changes.getDeleted();
    }

    private List<OrderPublic> getMerged() {
        return PrimitiveUtils.fromMultiple(changes.getAdded(), changes.getChanged(), changes.getUnchanged());
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
