package ru.wz.android.events;

import java.util.List;

import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.network.spitter.NetworkBaseError;

/**
 * Carries a file whose downloading failed and the errors of the failed request.
 */
public class FileDownloadingErrorDataEvent extends DataEvent {
    private WZFile file;
    private List<NetworkBaseError> errors;

    public FileDownloadingErrorDataEvent(WZFile file, List<NetworkBaseError> errors) {
        this.file = file;
        this.errors = errors;
    }

    public WZFile getFile() {
        return file;
    }

    public List<NetworkBaseError> getErrors() {
        return errors;
    }
}
