/*
 * Network event that carries the file record; FileDownloader posts it on success and on failure,
 * adding errors in the failure case.
 */
package ru.wz.android.network.file;

import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.NetworkEvent;

public class DownloadFileResponse extends NetworkEvent {
    WZFile file;

    public void setFile(WZFile file) {
        this.file = file;
    }

    public WZFile getFile() {
        return file;
    }
}
