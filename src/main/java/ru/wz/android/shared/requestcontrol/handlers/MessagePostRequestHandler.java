/*
 * Handles the message post response. Each result code picks a hint with no action button (action
 * id 0). Network-level failures build nothing, so they are never marked recoverable. navigate and
 * remove do nothing.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.data.messages.net.MessagePostResponse;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class MessagePostRequestHandler extends BaseHandler {

    @Override
    public boolean apply(NetworkEvent event) {
        return event instanceof MessagePostResponse;
    }

    @Override
    protected RequestHandleData buildData(NetworkEvent event) {
        MessagePostResponse ev=(MessagePostResponse)event;
        if (ev.getResult()==WZResultCode.ChatClosed)
            return new RequestHandleData(event, R.string.request_create_message_chat_closed,0);
        // This is a separate if, not else-if, yet it behaves like one because the ChatClosed
        // branch returns first; any other result code falls to the generic message hint.
        if (ev.getResult()==WZResultCode.TooManyFiles)
            return new RequestHandleData(event, R.string.request_create_message_too_many_files,0);
        else
            return new RequestHandleData(event, R.string.request_create_message,0);
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent event) {
        // Returning null makes BaseHandler.handle return null for network failures of this
        // request.
        return null;
    }

    @Override
    public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
    }

    @Override
    public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
    }

}
