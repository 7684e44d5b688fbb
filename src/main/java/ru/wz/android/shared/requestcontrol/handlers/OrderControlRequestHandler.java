/*
 * Shared base for order-status handlers; subclasses supply apply. Both outcomes use the
 * order-status hint and differ only in the action: goto for normal results, retry for network
 * failures.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.orders.controlOrder.IOrderStatusResponse;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public abstract class OrderControlRequestHandler extends BaseHandler {

    @Override
    protected RequestHandleData buildData(NetworkEvent event) {
        return new RequestHandleData(event, R.string.request_order_status, R.string.request_action_goto);
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent event) {
        return new RequestHandleData(event, R.string.request_order_status, R.string.request_action_retry);
    }

    @Override
    public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
        // Other event types are skipped rather than cast, which avoids a ClassCastException.
        if(data.getEvent() instanceof IOrderStatusResponse)
            navigator.goToOrder(((IOrderStatusResponse)data.getEvent()).getOrderId());
    }

    @Override
    public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
    }
}
