/*
 * Supplies the slider page with data through injected providers: the local order and message, the
 * download status of the message's file, and the starting or cancelling of downloads.
 * getMessageWithFile combines these, replacing the message's file with the status record from
 * FilesProvider when one exists.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import android.util.Log;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageInteractor;

public class SlideImageInteractor implements ISlideImageInteractor {

    static final String TAG = "SlideImageInteractor";

    @Inject MessagesProvider messagesProvider;
    @Inject FilesProvider filesProvider;
    @Inject OrdersProvider ordersProvider;
    @Inject SessionProvider sessionProvider;

    /**
     * Fields are filled only when Injector returns a main component, and otherwise they stay null.
     */
    public SlideImageInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public ChatMessage getMessageWithFile(int orderId, int messageId) {
        OrderPublic order = getOrder(orderId);
        ChatMessage message = messagesProvider.getMessage(messageId);

        // The message text and whether the current user sent it are passed to FilesProvider. A
        // null result leaves the message's own file in place.
        File file = getDownloadingFileStatus(order, message.getText(), message);

        if (file != null) {
            message.setFile(file);
        }

        return message;
    }

    @Override
    public OrderPublic getOrder(int orderId) {
        return ordersProvider.getOrderLocal(orderId);
    }

    @Override
    public void cancelDownloading(File file) {
        filesProvider.cancelDownloading(file);
    }

    @Override
    public void downloadFile(int orderId, File file) {
        Log.v(TAG, "Start downloading: "+file.getRemoteUrl());
        filesProvider.downloadFile(file);
    }

    @Override
    public int getMyUserId() {
        // Reads the id from the session's current user on every call.
        return sessionProvider.getUser().getId();
    }

    @Override
    public File getDownloadingFileStatus(OrderPublic order, final String text, final ChatMessage message) {
        return filesProvider.getDownloadingFileStatus(order, text, message.getFromId() == getMyUserId());
    }


}
