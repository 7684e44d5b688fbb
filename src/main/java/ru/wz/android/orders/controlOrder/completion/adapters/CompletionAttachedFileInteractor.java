/*
 * Handles attached files for order completion. An upload is sent together with the order's id. A
 * background event-bus subscriber takes upload responses and posts either an error event or a
 * success event; on success it first copies the local file to the order's outgoing-file path so it
 * can be found again later. After each completion response, failed or not, the file is removed
 * from the uploading queue.
 */
package ru.wz.android.orders.controlOrder.completion.adapters;

import android.util.Log;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.events.FileUploadingErrorDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.network.file.UploadFileCompletionRequest;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;

public class CompletionAttachedFileInteractor extends AbstractAttachedFileInteractor {
    static final String TAG = CompletionAttachedFileInteractor.class.getSimpleName();

    @Inject
    OrdersProvider ordersProvider;

    /**
     * Fields are injected only when Injector returns a component; otherwise this constructor
     * injects nothing.
     */
    public CompletionAttachedFileInteractor() {

        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null){
            mainComponent.inject(this);
        }
    }

    @Override
    public void uploadFile(File file, IFileContainer fileContainer){
        Log.v(TAG, "Start uploading: " + file.getLocalUrl());
        filesProvider.uploadCompletionFile(file, ((OrderPublic) fileContainer).getId());
    }

    @Override
    public File getDownloadingFileStatus(String url, IFileContainer fileContainer){
        // The true flag is passed on every call, and its effect is decided inside the files
        // provider.
        return filesProvider.getDownloadingFileStatus(fileContainer, url, true);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseFileUpload(UploadFileResponse response) {
        if (!(response.getRequest() instanceof UploadFileCompletionRequest)) return;


        int orderId = ((UploadFileCompletionRequest)response.getRequest()).getOrderId();


        File file = response.getFile();
        // On failure the error list is stored on the file as its payload and is also carried by
        // the error event, so listeners can read it from either place.
        if (response.hasErrors()) {
            file.setPayload(response.getErrors());
            EBusUtil.post(new FileUploadingErrorDataEvent(file, response.getErrors()));
        } else {
            Log.v(TAG, "Uploaded successfully: " + file.getRemoteUrl());

            // If looking up the order or copying the file throws, the exception is only printed;
            // the success event is still posted after it.
            try {
                // перенести файл, чтобы снова найти, когда надо его скачать
                    OrderPublic order = ordersProvider.getOrderDirect(orderId);
                    filesProvider.copyFile(
                            new java.io.File(file.getLocalUrl()),
                            new java.io.File(order.getDownloadedOutgoingFilePath(file.getRemoteUrl())));
            } catch (Exception e) {
                e.printStackTrace();
            }


            EBusUtil.post(new FileUploadedDataEvent(file));
        }
        // обновить uploading queue
        filesProvider.removeFromUploadingQueue(file);
    }
}
