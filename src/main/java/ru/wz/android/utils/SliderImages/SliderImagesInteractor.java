/*
 * Data access for the image pager, delegating each request to an injected provider. The
 * constructor fills the providers from the main component, and the presenter then uses this to
 * trigger a chat message load, read the local order and resolve each file message's download
 * state.
 */
package ru.wz.android.utils.SliderImages;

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
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesInteractor;

public class SliderImagesInteractor implements ISliderImagesInteractor {

    @Inject MessagesProvider messagesProvider;
    @Inject SessionProvider sessionProvider;
    @Inject OrdersProvider ordersProvider;
    @Inject FilesProvider filesProvider;

    /**
     * Injection only happens when a main component exists; otherwise the provider fields stay
     * null.
     */
    public SliderImagesInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void getMessages(int chatId) {
        messagesProvider.getLocalChatMessages(chatId);
    }

    @Override
    public int getMyUserId() {
        return sessionProvider.getUser().getId();
    }

    @Override
    public OrderPublic getOrder(int orderId) {
        return ordersProvider.getOrderLocal(orderId);
    }

    @Override
    public File getDownloadingFileStatus(OrderPublic order, String fileName, ChatMessage message) {
        // The provider is told whether the current user sent the message, by comparing the sender
        // id with the session user's id.
        return filesProvider.getDownloadingFileStatus(order, fileName, message.getFromId() == getMyUserId());
    }
}
