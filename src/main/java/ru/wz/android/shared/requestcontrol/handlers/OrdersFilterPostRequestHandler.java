/*
 * Handles the orders filter post response and reuses the worker-settings hints. WrongParameters
 * gets its own hint, and every other result code gets the general one, both with no action.
 * Network failures get the general hint with a retry action, and BaseHandler marks them
 * recoverable. navigate and remove do nothing.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterPostResponse;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class OrdersFilterPostRequestHandler extends BaseHandler {

    @Override
    public boolean apply(NetworkEvent event) {
        return event instanceof OrdersFilterPostResponse;
    }

    @Override
    protected RequestHandleData buildData(NetworkEvent event) {
        // The cast relies on apply having accepted the event first; any other event type would
        // throw ClassCastException.
        if(((OrdersFilterPostResponse) event).getResult()==WZResultCode.WrongParameters)
            return new RequestHandleData(event, R.string.request_worker_settings_parameters, 0);
        else
            return new RequestHandleData(event, R.string.request_worker_settings, 0);
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent event) {
        return new RequestHandleData(event, R.string.request_worker_settings, R.string.request_action_retry);
    }

    @Override
    public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
    }

    @Override
    public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
    }

}
