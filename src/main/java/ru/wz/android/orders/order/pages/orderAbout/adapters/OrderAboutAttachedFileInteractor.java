/*
 * Finishes a file download for the order details page. When a DownloadFileResponse arrives on the
 * event bus, it takes the file out of the provider's downloading queue. It then reposts the
 * outcome as either a downloaded or a downloading-error event. The handler runs in EventBus
 * background mode, off the main thread.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.events.FileDownloadedDataEvent;
import ru.wz.android.events.FileDownloadingErrorDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.network.file.DownloadFileResponse;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;

public class OrderAboutAttachedFileInteractor extends AbstractAttachedFileInteractor {
    static final String TAG = "OrderAboutAttachedFileInteractor";

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseFileDownload(DownloadFileResponse response) {
        File file = response.getFile();
        // Removed before the error check, so the file leaves the downloading queue whether the
        // download failed or succeeded.
        filesProvider.removeFromDownloadingQueue(file);
        if (response.hasErrors()) {
            Log.v(TAG, "Error downloading file: " + file.getRemoteUrl());
            EBusUtil.post(new FileDownloadingErrorDataEvent(file, response.getErrors()));
        } else {
            Log.v(TAG, "Downloaded file: " + file.getRemoteUrl());
            EBusUtil.post(new FileDownloadedDataEvent(file));
        }
    }
}
