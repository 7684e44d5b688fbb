/*
 * Contract for picker logic: loading and rescanning images, checking file size limits, a temporary
 * photo file, and a camera availability check.
 */
package ru.wz.android.filepicker.interfaces;

import java.io.File;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IFilePickerInteractor extends Interactor {
    void getImages();
    void rescanImages();
    boolean isFileSizeInBounds(long fileSize);
    File getPhotoTempFile();
    void getCameraAvailability();
}
