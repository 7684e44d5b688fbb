/*
 * Worker-side counterpart of the employer extension: it only stores the order passed to
 * updateOrder and shows it in the worker's about view on click, while the lifecycle callbacks and
 * onAboutOpened have empty bodies.
 */
package ru.wz.android.orders.order;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.orders.order.interfaces.IOrderInteractor;
import ru.wz.android.orders.order.interfaces.IOrderNavigator;
import ru.wz.android.orders.order.interfaces.IOrderPresenterExtension;
import ru.wz.android.orders.order.interfaces.IOrderView;

public class OrderPresenterWorkerExtension implements IOrderPresenterExtension {

    private static final String TAG = "OrderPresenterWorkerExtension";

    private IOrderView view;
    private IOrderInteractor interactor;
    private IOrderNavigator navigator;

    private OrderPublic order;

    public OrderPresenterWorkerExtension(IOrderView view, IOrderInteractor interactor, IOrderNavigator navigator) {
        this.view = view;
        this.interactor = interactor;
        this.navigator = navigator;
    }

    @Override
    public void updateOrder(OrderPublic order) {
        this.order = order;
    }

    @Override
    public void onAboutClicked() {
        // Passes the stored order as is, which is still null if updateOrder has not yet run.
        view.showAboutForWorker(order);
    }

    /**
     * No price or duration flags are set on the worker side.
     */
    @Override
    public void onAboutOpened() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
