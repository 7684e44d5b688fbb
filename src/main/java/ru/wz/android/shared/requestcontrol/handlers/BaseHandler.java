/*
 * Turns a network event into display data for request control. handle sends events carrying a
 * network-level error to buildNetworkProblemData and all others to buildData, so a subclass
 * supplies those two builders plus apply, navigate and remove.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkExceptionError;

public abstract class BaseHandler implements IRequestHandler {
    @Override
    public RequestHandleData handle(NetworkEvent event) {
        RequestHandleData result;
        if(isNetworkProblem(event)) {
            result = buildNetworkProblemData(event);
            // A subclass may return null here (MessagePostRequestHandler does), so the recoverable
            // flag is set only on a real result.
            if (result != null)
                result.setRecoverable(true);
        } else
            result = buildData(event);
        return result;
    }

    protected boolean isNetworkProblem(NetworkEvent event) {
        // error code reported when the request failed at the network level
        for(NetworkBaseError item: event.getErrors())
            if(item.getCode()== NetworkExceptionError.CODE)
                return true;

        return false;
    }

    protected abstract RequestHandleData buildData(NetworkEvent event);
    protected abstract RequestHandleData buildNetworkProblemData(NetworkEvent event);
}
