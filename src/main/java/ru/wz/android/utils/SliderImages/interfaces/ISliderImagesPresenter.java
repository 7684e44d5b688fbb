package ru.wz.android.utils.SliderImages.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Image slider of a chat: the order, chat and message to start from, and the page shown.
 */
public interface ISliderImagesPresenter extends IPresenter {
    void setMessageId(int id);

    void setOrderId(int id);

    void setChatId(int id);

    void onUpdateCurrentMessage(int position);
}
