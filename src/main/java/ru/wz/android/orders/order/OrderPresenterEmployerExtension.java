/*
 * Handles the employer's side of an order screen. It keeps the latest order from updateOrder,
 * works out whether that order's price and duration may be raised, and pushes both flags to the
 * view on each update and when the about panel opens. The price and duration click handlers open
 * the matching editors. The IncreaseDurationView callbacks close the editor and, on confirm, send
 * the new duration through the interactor.
 */
package ru.wz.android.orders.order;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.orders.order.interfaces.IOrderInteractor;
import ru.wz.android.orders.order.interfaces.IOrderNavigator;
import ru.wz.android.orders.order.interfaces.IOrderPresenterExtension;
import ru.wz.android.orders.order.interfaces.IOrderView;
import ru.wz.android.orders.order.pages.orderAbout.views.IncreaseDurationView;

public class OrderPresenterEmployerExtension implements IOrderPresenterExtension, IncreaseDurationView.IDurationIncreasedListener {

    private static final String TAG = "OrderPresenterEmployerExtension";

    public static final int MIN_INCREASE_AMOUNT = 50;

    private IOrderView view;
    private IOrderInteractor interactor;
    private IOrderNavigator navigator;

    /**
     * Null until the first updateOrder; both permission checks return false while it is null.
     */
    private OrderPublic order;

    public OrderPresenterEmployerExtension(IOrderView view, IOrderInteractor interactor, IOrderNavigator navigator) {
        this.view = view;
        this.interactor = interactor;
        this.navigator = navigator;
    }

    @Override
    public void updateOrder(OrderPublic order) {
        this.order = order;
        view.setIncreaseParametersEnabled(canIncreasePrice(), canIncreaseDuration());
    }

    @Override
    public void onAboutClicked() {
        view.showAboutForEmployer(order, canIncreasePrice(), canIncreaseDuration());
    }

    public void priceIncClicked() {
        // Does nothing before an order has arrived.
        if (this.order != null) {
            AnalyticBus.post(new SimpleAnalyticsEvent("task", "price_increase"));
            view.hideAbout();
            view.showIncreasePriceBottomSheet(order.getId(), 0);
        }
    }

    public void durationIncClicked() {
        if (this.order != null) {
            AnalyticBus.post(new SimpleAnalyticsEvent("task", "time_increase"));
            view.hideAbout();
            view.showIncreaseDurationView(this.order.getDuration(), this.order.getDeadline());
        }
    }

    /**
     * True when the status is one of OPEN_CODES or equals the in-progress code; an in-progress
     * order gives true.
     */
    private boolean canIncreaseDuration() {
        return this.order != null && (
                OrderStatusCode.OPEN_CODES.contains(this.order.getStatus()) ||
                        this.order.getStatus() == OrderStatusCode.IN_PROGRESS.statusCode);
    }

    /**
     * Uses the same status rule, but excludes any order for which isTinkoffOrder or
     * isYooKassaOrder is true. An in-progress YooKassa order can therefore have its duration
     * raised but not its price.
     */
    private boolean canIncreasePrice() {
        return this.order != null && !this.order.isTinkoffOrder() && !this.order.isYooKassaOrder() && (
                OrderStatusCode.OPEN_CODES.contains(this.order.getStatus()) ||
                        this.order.getStatus() == OrderStatusCode.IN_PROGRESS.statusCode);
    }

    @Override
    public void onAboutOpened() {
        view.setIncreaseParametersEnabled(canIncreasePrice(), canIncreaseDuration());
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

    @Override
    public void increaseDuration(long durationSeconds) {
        // Precondition: updateOrder has been called, because the order's id is read below.
        view.hideIncreaseDurationView();
        view.hideVirtualKeyboard();
        interactor.increaseDuration(order.getId(), durationSeconds);
    }

    @Override
    public void cancelIncreaseDuration() {
        // Cancelling only closes the editor; nothing is sent.
        view.hideIncreaseDurationView();
        view.hideVirtualKeyboard();
    }
}
