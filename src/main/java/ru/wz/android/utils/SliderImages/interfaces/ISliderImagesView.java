/*
 * Slider screen: it fills its pager with a chat's messages, opens at a given position, and can
 * turn paging between them on or off.
 */
package ru.wz.android.utils.SliderImages.interfaces;

import java.util.List;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.interfaces.IView;

public interface ISliderImagesView extends IView {
    void updatePagerAdapter(int orderId, List<ChatMessage> data, int startItem);

    void setPagedEnabled(boolean isEnabled);
}
