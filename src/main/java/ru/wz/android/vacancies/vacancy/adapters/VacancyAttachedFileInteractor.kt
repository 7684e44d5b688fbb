/*
 * Receives file-download results from EventBus. It removes the file from the provider's
 * downloading queue and re-posts the outcome as either an error event or a downloaded event
 * through EBusUtil.
 */
package ru.wz.android.vacancies.vacancy.adapters

import android.util.Log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.events.FileDownloadedDataEvent
import ru.wz.android.events.FileDownloadingErrorDataEvent
import ru.wz.android.network.file.DownloadFileResponse
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor
import ru.wz.android.utils.EBusUtil

class VacancyAttachedFileInteractor : AbstractAttachedFileInteractor() {
    companion object {
        val TAG = "VacancyAttachedFileInteractor"
    }

    /**
     * BACKGROUND mode keeps this handler off the main thread, as EventBus defines it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun responseFileDownload(response: DownloadFileResponse) {
        val file = response.file
        // The file is dequeued before the outcome is checked, so it leaves the queue on both
        // success and error.
        filesProvider.removeFromDownloadingQueue(file)

        if (response.hasErrors()) {
            Log.v(TAG, "Error downloading file: ${file.remoteUrl}")
            EBusUtil.post(FileDownloadingErrorDataEvent(file, response.errors))
        } else {
            Log.v(TAG, "Downloaded file: ${file.remoteUrl}")
            EBusUtil.post(FileDownloadedDataEvent(file))
        }
    }
}
