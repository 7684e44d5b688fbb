/*
 * Maps the server's reply to an attachment upload into a message and a follow-up resource, then
 * sends the user back to order creation. apply() accepts only UploadFileResponse events that
 * answer an UploadFileAttachmentRequest. buildData() tells an oversize file apart from any other
 * failure. Network problems produce no data, and remove does nothing.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.R;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.network.file.UploadFileAttachmentRequest;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public class UploadFileCreateOrderRequestHandler extends BaseHandler {

    @Override
    protected RequestHandleData buildData(NetworkEvent networkEvent) {
        UploadFileResponse response = (UploadFileResponse) networkEvent;

        // 1500: file too large
        if (response.getResult() == WZResultCode.FileLengthIsTooBig) {
            // For an oversize file, the second resource is an action text rather than the hint
            // used for other failures.
            return new RequestHandleData(networkEvent,
                    R.string.order_create_error_filesize_limit,
                    R.string.order_create_error_filesize_limit_action);
        } else {
            return new RequestHandleData(networkEvent,
                    R.string.order_create_error_file_upload,
                    R.string.order_create_error_file_upload_hint);
        }
    }

    @Override
    protected RequestHandleData buildNetworkProblemData(NetworkEvent networkEvent) {
        return null;
    }

    @Override
    public void remove(RequestHandleData handleData, IRequestControlInteractor interactor) {

    }

    @Override
    public boolean apply(NetworkEvent networkEvent) {
        return networkEvent instanceof UploadFileResponse
                && networkEvent.getRequest() instanceof UploadFileAttachmentRequest;
    }

    @Override
    public void navigate(RequestHandleData handleData, IRequestControlNavigator navigator) {
        // Passes -1 to goToCreateOrder; the navigator decides what that value selects.
        navigator.goToCreateOrder(-1);
    }
}
