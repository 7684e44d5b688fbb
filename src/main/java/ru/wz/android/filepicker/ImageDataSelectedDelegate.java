package ru.wz.android.filepicker;

import android.net.Uri;

import java.util.List;

/**
 * Receives the images the user picked in the gallery.
 */
public interface ImageDataSelectedDelegate {
    void imageDataSelected(List<Uri> uris);
}
