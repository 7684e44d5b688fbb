/*
 * Data access for a single image slide: the chat message that holds the file, its order, the
 * current user's id, and starting, cancelling or checking a file download.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;

public interface ISlideImageInteractor extends Interactor {
    ChatMessage getMessageWithFile(int orderId, int messageId);

    OrderPublic getOrder(int orderId);

    void cancelDownloading(File file);

    void downloadFile(int orderId, File file);

    int getMyUserId();

    File getDownloadingFileStatus(OrderPublic order, String text, ChatMessage message);
}
