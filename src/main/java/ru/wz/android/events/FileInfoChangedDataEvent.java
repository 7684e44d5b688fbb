/*
 * Event reporting that a file's information has changed, with the affected WZFile available from
 * getFile.
 */
package ru.wz.android.events;

import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.DataEvent;

public class FileInfoChangedDataEvent extends DataEvent {

    WZFile file;

    public FileInfoChangedDataEvent(WZFile file) {
        this.file = file;
    }

    public WZFile getFile() {
        return file;
    }
}
