package ru.wz.android.mainUserScreens.abstractOrderLists.interfaces;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IOrdersListPresenter extends IPresenter {

    List<OrderStatusCode> getOrderStatusCodes();
    void getOrders();
    /**
     * Declared as a main-thread EventBus subscriber, so handling an order event can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onOrdersReceived(OrdersDataEvent ordersDataEvent);
    void clickedOrder(OrderPublic orderPublic);
}
