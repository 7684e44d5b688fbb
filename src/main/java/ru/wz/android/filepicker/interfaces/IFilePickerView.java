/*
 * Display contract for the picker screen: a progress state, the image list, showing or hiding the
 * camera, closing, and one error per rejection reason, all but the group-size error taking the
 * file name.
 */
package ru.wz.android.filepicker.interfaces;

import java.util.List;

import ru.wz.android.filepicker.ImageData;
import ru.wz.android.mvp.interfaces.IView;

public interface IFilePickerView extends IView {
    void showProgress();

    void show(List<ImageData> imageDataList);

    void showCamera();

    void hideCamera();

    void closePicker();

    void showErrorFileProcessing(String fileName);

    void showErrorFileSize(String fileName);

    void showErrorMaxGroupSize();

    void showErrorRestrictedCharacters(String fileName);

    void showErrorFileNameTooLong(String fileName);

    void showErrorNotAllowedExtension(String fileName);
}
