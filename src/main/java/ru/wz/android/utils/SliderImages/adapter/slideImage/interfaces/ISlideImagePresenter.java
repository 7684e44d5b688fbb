package ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * One slide: the image file of a chat message, downloaded on demand and shared.
 */
public interface ISlideImagePresenter extends IPresenter {
    void setupPresenter(int orderId, int messageId);

    void downloadFile();

    void cancelDownloading();

    void clickedShare();
}
