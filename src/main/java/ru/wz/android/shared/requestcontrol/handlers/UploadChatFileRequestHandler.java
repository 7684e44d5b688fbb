/*
 * Turns the server's reply to a chat-message file upload into a RequestHandleData that carries a
 * message resource. apply() picks out UploadFileResponse events whose request is an
 * UploadFileChatMessageRequest, and buildData() maps the result code to one of three messages.
 * Network problems yield no data, and navigate and remove do nothing for this handler.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.network.file.UploadFileChatMessageRequest;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class UploadChatFileRequestHandler extends BaseHandler {

    @Override
    public boolean apply(NetworkEvent networkEvent) {
        // Both checks are needed because UploadFileResponse also answers attachment uploads, which
        // UploadFileCreateOrderRequestHandler matches instead.
        return networkEvent instanceof UploadFileResponse
                && networkEvent.getRequest() instanceof UploadFileChatMessageRequest;
    }

    @Override
    protected RequestHandleData buildData(NetworkEvent networkEvent) {
        // The cast holds only for events apply() accepts; any other event type makes it throw
        // ClassCastException.
        UploadFileResponse response = (UploadFileResponse) networkEvent;
        // 1500: file too large, 1501: extension not allowed
        if (response.getResult() == WZResultCode.FileLengthIsTooBig) {
            return new RequestHandleData(networkEvent, R.string.chat_send_file_too_large, 0);
        } else if (response.getResult() == WZResultCode.NotAllowedExtension) {
            return new RequestHandleData(networkEvent, R.string.order_create_error_not_allowed_extension, 0);
        } else {
            // Any other result code falls back to the generic upload error; like the branches
            // above, it passes 0 where the order handler passes a hint resource.
            return new RequestHandleData(networkEvent, R.string.order_create_error_file_upload, 0);
        }
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent networkEvent) {
        return null;
    }

    @Override
    public void navigate(RequestHandleData handleData, IRequestControlNavigator navigator) {

    }

    @Override
    public void remove(RequestHandleData handleData, IRequestControlInteractor interactor) {

    }
}
