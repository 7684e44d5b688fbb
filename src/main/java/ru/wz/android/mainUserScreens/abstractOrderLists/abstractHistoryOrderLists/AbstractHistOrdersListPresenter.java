/*
 * Keeps one flag, isLoadingMore, which marks the next history event as an extra page. loadMore
 * sets it before asking the interactor. onOrdersReceived clears it on the first matching history
 * event, appends that page to orders and hands it to view.onLoadMore. Every other event, and any
 * event while no page is awaited, goes to the base handler. refreshOrders clears the flag, so a
 * full reload is not mistaken for a page.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListInteractor;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListView;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersHistoryDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Presenter of a history list, loaded page by page: the first page replaces the list, a page
 * asked for by loadMore is added at its end.
 */
public abstract class AbstractHistOrdersListPresenter
        extends AbstractOrdersListPresenter<IHistoryOrdersListInteractor, IHistoryOrdersListView>
        implements IHistoryOrdersListPresenter {

    private boolean isLoadingMore = false;

    public AbstractHistOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void refreshOrders() {
        isLoadingMore = false;
        getOrders();
    }

    /**
     * Asks for the orders older than the oldest one shown.
     */
    public void loadMore() {
        // The offset is the smallest modified time shown: for times 300, 100 and 200 it is 100.
        // With no orders, or an empty list, it stays null.
        Long offset = null;
        if (orders != null) {
            for (OrderPublic order : orders) {
                if (offset == null || order.getModified() < offset) offset = order.getModified();
            }
        }
        isLoadingMore = true;
        interactor.getOrders(offset);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrdersReceived(OrdersDataEvent ordersDataEvent) {
        // The event must be of this list's class and also a history event; otherwise it falls
        // through to the base handler even while a page is awaited.
        if (isLoadingMore && getEventClass().isInstance(ordersDataEvent)
                && ordersDataEvent instanceof OrdersHistoryDataEvent) {
            isLoadingMore = false;
            List<OrderPublic> page = ordersDataEvent.getOrders();
            if (orders != null && page != null) orders.addAll(page);
            view.onLoadMore(page);
            return;
        }
        super.onOrdersReceived(ordersDataEvent);
    }
}
