/*
 * Turns orders into list items for the worker's new-orders list. Each order becomes a
 * WorkerNewOrderItem, orders are ranked by a WorkerNewOrderComparator built from the current sort
 * code, and every item gets one of two section headers. Because getComparator builds a new
 * comparator on each call, a code set through updateSortMethod only affects comparators requested
 * afterwards.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.adapter;

import java.util.Comparator;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WorkerOpenOrdersListSortCode;

public class WorkerNewItemsFactory extends AbstractItemsFactory {

    /**
     * One header object per section is reused for every item placed in that section.
     */
    private HeaderOrderItem interesting = new HeaderWorkerOrderItem(R.string.order_interesting);
    private HeaderOrderItem fresh = new HeaderWorkerOrderItem(R.string.order_fresh);

    private WorkerOpenOrdersListSortCode sortMethod;

    public WorkerNewItemsFactory(WorkerOpenOrdersListSortCode sortMethod) {
        this.sortMethod = sortMethod;
    }

    public void updateSortMethod(WorkerOpenOrdersListSortCode sortMethod)
    {
        this.sortMethod = sortMethod;
    }


    @Override
    protected AbstractOrderItem createItem(OrderPublic order) {
        return new WorkerNewOrderItem(order);
    }

    @Override
    protected Comparator<OrderPublic> getComparator() {
        return new WorkerNewOrderComparator(sortMethod);
    }

    @Override
    protected void addHeaders(List<AbstractOrderItem> items) {
        for (int i = 0; i < items.size(); i++) {
            AbstractOrderItem item = items.get(i);
            // This is the same test the comparator uses for its upper group, so the interesting
            // header matches the orders ranked first.
            if (item.getOrder().getPersonalToId() != 0L || item.getOrder().getInteresting()){
                item.setHeader(interesting);
            } else {
                item.setHeader(fresh);
            }
        }
    }
}
