/*
 * Presenter contract that reacts to the camera permission result, the five source buttons,
 * activity results and a file limit. Because it extends ImageDataSelectedDelegate, it can be
 * handed straight to the gallery adapter as its click delegate.
 */
package ru.wz.android.filepicker.interfaces;

import android.content.Intent;

import ru.wz.android.filepicker.ImageDataSelectedDelegate;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IFilePickerPresenter extends IPresenter, ImageDataSelectedDelegate {

    void haveCameraPermission(boolean granted);

    void cameraInvoked();

    void photoInvoked();

    void videoInvoked();

    void audioInvoked();

    void documentInvoked();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setMaxFiles(int maxFiles);
}
