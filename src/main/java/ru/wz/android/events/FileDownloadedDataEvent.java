/*
 * Event carrying the WZFile that has been downloaded, which listeners read through getFile.
 */
package ru.wz.android.events;

import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.DataEvent;

public class FileDownloadedDataEvent extends DataEvent {
    WZFile file;
    public FileDownloadedDataEvent(WZFile file){
        this.file = file;
    }

    public WZFile getFile() {
        return file;
    }
}
