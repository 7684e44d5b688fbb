/*
 * Turns pending order changes into snackbar data for its view. onResume clears the paused flag and
 * asks the interactor for pending orders; the answering PendingOrdersDataEvent is handled on the
 * main thread, where each OrderChangeData goes to the first handler that applies, or the default
 * handler, and non-null results are passed to view.showOrderPending. onPause dismisses the view's
 * snackbars and makes the presenter drop events until the next resume. Undo and proceed requests
 * from the view go straight to the interactor.
 */
package ru.wz.android.shared.ordercontrol;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.events.PendingOrdersDataEvent;
import ru.wz.android.shared.ordercontrol.handlers.ApproveControlHandler;
import ru.wz.android.shared.ordercontrol.handlers.ArbitrageControlHandler;
import ru.wz.android.shared.ordercontrol.handlers.IOrderControlHandler;
import ru.wz.android.shared.ordercontrol.handlers.NegotiationControlHandler;
import ru.wz.android.shared.ordercontrol.handlers.OrderControlHandleData;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellableNavigator;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellablePresenter;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellableView;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlnteractor;

@Interactor(OrderControlCancellableInteractor.class)
@Navigator(OrderControlCancellableNavigator.class)
public class OrderControlCancellablePresenter extends BasePresenter<IOrderControlCancellableNavigator, IOrderControlnteractor, IOrderControlCancellableView> implements IOrderControlCancellablePresenter {
    /**
     * Appending the hex hashCode lets logs from several presenter instances be told apart; a hash
     * of 255 gives "OrderControlCancellablePresenter-ff".
     */
    final String TAG;
    private boolean paused;
    /**
     * Static, so one handler set is shared by every presenter instance. HashSet iteration order is
     * not defined, so the order in the Arrays.asList call does not decide which handler wins if
     * more than one applies.
     */
    private static Set<IOrderControlHandler> orderControlHandlers = new HashSet<>(Arrays.asList(
            new NegotiationControlHandler(),
            new ApproveControlHandler(),
            new ArbitrageControlHandler()
    ));

    public OrderControlCancellablePresenter(IView view, INavigator navigator) {
        super(view, navigator);
        TAG = OrderControlCancellablePresenter.class.getSimpleName() + "-" + Integer.toString(hashCode(), 16);
    }

    private IOrderControlHandler getHandler(OrderControlProvider.OrderChangeData order) {
        for (IOrderControlHandler handler : orderControlHandlers) {
            if (handler.apply(order)) {
                return handler;
            }
        }
        // Falling back to DEFAULT means getHandler never returns null, so handle can be called
        // without a check.
        return IOrderControlHandler.DEFAULT;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request below, so an event answering it is not dropped by
        // the paused check in pendingOrdersChanged.
        paused = false;
        Log.v(TAG, "onResume()");
        interactor.getPendingOrder();
    }


    @Override
    public void onPause() {
        // Dismisses visible snackbars and also drops those still waiting for their delayed show,
        // before further events are ignored.
        view.dismissSnackBar();
        paused = true;
        super.onPause();
        Log.v(TAG, "onPause()");
    }

    @Override
    public void cancelOrderStatus(int orderId, OrderStatusCode status) {
        interactor.cancelOrderStatus(orderId, status);
    }

    @Override
    public void proceedOrderChange(int orderId, OrderStatusCode status) {
        interactor.proceedOrderChangeStatus(orderId, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pendingOrdersChanged(PendingOrdersDataEvent pendingOrdersDataEvent) {
        // Events arriving while paused are dropped, not queued; the next onResume requests pending
        // orders again.
        if (paused) {
            return;
        }
        List<OrderControlProvider.OrderChangeData> orders = pendingOrdersDataEvent.getChangeDataList();
        // An empty list leaves the view untouched, so snackbars already on screen stay.
        if (orders.size() > 0) {
            Log.v(TAG, "Received " + orders.size() + " pending orders ");
            List<OrderControlHandleData> pendingOrders = new ArrayList<>(orders.size());
            for (OrderControlProvider.OrderChangeData order : orders) {
                Log.v(TAG, "order + " + order);
                final IOrderControlHandler handler = getHandler(order);
                OrderControlHandleData handleData = handler.handle(order);
                // only handled data are non null and shown
                if (handleData != null) {
                    pendingOrders.add(handleData);
                }
            }
            // Called even when every handler returned null, in which case the list is empty and
            // the view shows nothing new.
            view.showOrderPending(pendingOrders);

        }
    }

}
