package ru.wz.android.models.interfaces;

import javax.annotation.Nullable;

public interface IFileInfo {
    /**
     * Values for setStatus and getStatus. Only the error status is negative, and no constant uses
     * 1.
     */
    int STATUS_NOT_PROCESSED = 0;
    int STATUS_ERROR = -1;
    int STATUS_PROCESSED = 2;
    int STATUS_IN_PROGRESS = 3;


    String getLocalUrl();

    String getRemoteUrl();

    void setLoaded(long loaded);

    void setSize(long size);

    void setLocalUrl(String url);

    void setRemoteUrl(String url);

    String getFileName();

    /**
     * Callers must handle null here.
     */
    @Nullable
    String getPreview();

    Object getPayload();

    void setPayload(Object payload);

    boolean isImage();

    long getLoaded();

    long getSize();

    void setStatus(int status);

    int getStatus();
}
