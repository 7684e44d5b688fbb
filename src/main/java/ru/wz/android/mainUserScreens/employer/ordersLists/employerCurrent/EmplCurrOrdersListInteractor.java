/*
 * Employer-current implementation of the orders list interactor. Each method delegates to
 * ordersProvider, controlProvider or candidatesProvider, which come from the base class.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import java.util.List;

import javax.annotation.Nullable;

import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListInteractor;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.OrderViews;

public class EmplCurrOrdersListInteractor extends AbstractOrdersListInteractor implements IEmplCurrOrdersListInteractor {
    private static final String TAG = EmplCurrOrdersListInteractor.class.getCanonicalName();


    @Override
    public void getOrders() {
        ordersProvider.getEmployerOrderProgress();
    }

    @Override
    public boolean isInProgress() {
        return ordersProvider.isEmployerOrderProgressRequested();
    }

    @Override
    public void cancelOrder(int orderId) {
        controlProvider.deleteOrderImmediately(orderId);
    }

    @Override
    public void cancelOrderDelete(int orderId) {
        // Passes OPEN as the status code when cancelling the order's pending action.
        controlProvider.cancelAction(orderId, OrderStatusCode.OPEN, false);
    }

    @Override
    public void getCandidates(List<Integer> orderIds) {
        // Sends one request per id, in list order; an empty list sends none.
        for (Integer orderId : orderIds) {
            candidatesProvider.getCandidates(orderId);
        }
    }

    @Nullable
    @Override
    public OrderViews getOrderViews(int orderId) {
        return ordersProvider.getOrderViews(orderId, true);
    }
}
