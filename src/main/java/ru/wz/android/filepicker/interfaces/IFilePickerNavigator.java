/*
 * Navigation contract for the picker: it opens photo, video, audio or document choosers, each with
 * a multi-select flag, launches the camera with a target Uri, and closes.
 */
package ru.wz.android.filepicker.interfaces;

import android.net.Uri;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IFilePickerNavigator extends INavigator {
    void openPhotoFolder(boolean multichoose);

    void openVideoFolder(boolean multichoose);

    void openAudioFolder(boolean multichoose);

    void openDocumentFolder(boolean multichoose);

    void openCamera(Uri fileUri);

    void close();
}
