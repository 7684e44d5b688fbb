/*
 * Forwards order-control requests to an injected OrderControlProvider, one provider call per
 * method. Cancelling passes the old status with false as the third argument, fetching pending
 * orders calls getChangedOrders, and proceeding passes the new status. The provider is injected in
 * the constructor only when Injector returns a main component; otherwise the field stays null and
 * every method would throw NullPointerException.
 */
package ru.wz.android.shared.ordercontrol;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlnteractor;

public class OrderControlCancellableInteractor implements IOrderControlnteractor {
    @Inject
    OrderControlProvider provider;

    public OrderControlCancellableInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void cancelOrderStatus(int orderid, OrderStatusCode oldStatus) {
        provider.cancelAction(orderid, oldStatus, false);
    }

    @Override
    public void getPendingOrder() {
        provider.getChangedOrders();
    }

    @Override
    public void proceedOrderChangeStatus(int orderid, OrderStatusCode newStatus) {
        provider.proceed(orderid, newStatus);
    }

    @Subscribe
    public void dummy(@SuppressWarnings("unused") Integer x) {
    }
}
