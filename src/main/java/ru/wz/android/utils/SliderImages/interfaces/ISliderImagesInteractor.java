/*
 * Data access for the image slider: it loads a chat's messages, returning nothing, and supplies
 * the user id, orders and download state of files.
 */
package ru.wz.android.utils.SliderImages.interfaces;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;

public interface ISliderImagesInteractor extends Interactor {
    void getMessages(int chatId);

    int getMyUserId();

    OrderPublic getOrder(int orderId);

    File getDownloadingFileStatus(OrderPublic order, String fileName, ChatMessage message);
}
