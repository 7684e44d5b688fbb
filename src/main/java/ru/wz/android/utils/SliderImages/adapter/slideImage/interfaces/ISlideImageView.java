/*
 * Screen side of one image slide, redrawn from a single chat message.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.interfaces.IView;

public interface ISlideImageView extends IView {
    void updateView(ChatMessage message);
}
