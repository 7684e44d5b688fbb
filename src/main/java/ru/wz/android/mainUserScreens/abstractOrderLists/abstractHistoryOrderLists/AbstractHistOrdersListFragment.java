/*
 * Wires endless scrolling into the history list. Each time showOrders fills the adapter, it
 * installs a scroll listener that asks the presenter for the next page. onLoadMore later hands
 * that page back to the adapter as items built by the same factory. LoadMoreProgressItem is passed
 * to the adapter as the load-more item.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.adapter.LoadMoreProgressItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListView;
import ru.wz.android.models.OrderPublic;

/**
 * History tab: the list asks its presenter for the next page when it is scrolled to the end.
 */
public abstract class AbstractHistOrdersListFragment<P extends IHistoryOrdersListPresenter>
        extends AbstractOrdersListFragment<P> implements IHistoryOrdersListView {

    @Override
    public void showOrders(List<OrderPublic> data) {
        super.showOrders(data);
        if (adapter != null) {
            adapter.setEndlessScrollListener(new FlexibleAdapter.EndlessScrollListener() {
                @Override
                public void noMoreLoad(int newItemsSize) {
                }

                @Override
                public void onLoadMore(int lastPosition, int currentPage) {
                    // Only the history presenter has loadMore, so with any other presenter type
                    // the request is never answered.
                    if (presenter instanceof AbstractHistOrdersListPresenter) {
                        ((AbstractHistOrdersListPresenter) presenter).loadMore();
                    }
                }
            }, new LoadMoreProgressItem(null));
        }
    }

    @Override
    public void onLoadMore(List<OrderPublic> orders) {
        if (adapter == null) return;
        // A null page stays null instead of becoming an empty list; otherwise the page is copied
        // before the factory turns it into items.
        adapter.onLoadMoreComplete(orders == null ? null : new ArrayList<>(getItemsFactory().createItems(new ArrayList<>(orders))));
    }
}
