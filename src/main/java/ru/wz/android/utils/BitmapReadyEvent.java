/*
 * Carries the outcome of one bitmap fetch: the requesting senderId, the url, the bitmap and a
 * result flag.
 */
package ru.wz.android.utils;

import android.graphics.Bitmap;

public class BitmapReadyEvent {

    private int senderId;

    private final String url;

    private final Bitmap bitmap;

    /**
     * Defaults to true; a failed load sets it to false and leaves bitmap null.
     */
    private boolean result = true;

    public BitmapReadyEvent(int senderId, String url, Bitmap bitmap) {
        this.senderId = senderId;
        this.url = url;
        this.bitmap = bitmap;
    }

    public boolean isResult() {
        return result;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
