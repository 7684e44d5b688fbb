/*
 * Presenter for the image pager. It keeps the ids set by the activity, asks the interactor to load
 * the chat's messages in onStart, and receives them through receivedMessages. That handler
 * attaches file download state, keeps only image messages, and sends them to the view with the
 * page to open. onUpdateCurrentMessage tracks the visible message, and zoom events switch paging
 * off and on.
 */
package ru.wz.android.utils.SliderImages;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.chat.events.ChatMessagesDataEvent;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.MessagesUtils;
import ru.wz.android.utils.SliderImages.events.ImageZoomedEvent;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesInteractor;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesNavigator;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesPresenter;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesView;

@Interactor(SliderImagesInteractor.class)
public class SliderImagesPresenter
        extends BasePresenter<ISliderImagesNavigator, ISliderImagesInteractor, ISliderImagesView>
        implements ISliderImagesPresenter {

    /**
     * Stays -1 when no message id was supplied; no message then matches, so the pager opens at
     * index 0.
     */
    private int currentMessageId = -1;
    private int orderId;
    private int chatId;
    /**
     * The image-only list last given to the view; its order is the pager's position order.
     */
    private List<ChatMessage> messages;

    public SliderImagesPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void setMessageId(int id) {
        this.currentMessageId = id;
    }

    @Override
    public void setOrderId(int id) {
        this.orderId = id;
    }

    @Override
    public void setChatId(int id) {
        this.chatId = id;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is returned here; the loaded messages arrive later through receivedMessages.
        interactor.getMessages(chatId);
    }

    @Override
    public void onUpdateCurrentMessage(int position) {
        // Turns a pager position back into a message id, using the list last sent to the view, so
        // a rebuilt list can reopen at the same image.
        currentMessageId = messages.get(position).getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedMessages(ChatMessagesDataEvent event) {
        // Events for other chats are ignored.
        if (chatId == event.getChatId()) {

            final List<ChatMessage> eventMessages = event.getMessages();
            // The order is looked up once per event and shared by every file lookup in the loop.
            final OrderPublic order = interactor.getOrder(orderId);
            for (ChatMessage message : eventMessages) {
                // Only file messages are looked up. The message text is passed as the file
                // name.
                if (message.getType() == ChatMessage.File) {
                    File file = interactor.getDownloadingFileStatus(order, message.getText(), message);
                    if (file != null) {
                        message.setFile(file);
                    }
                }
            }

            // Filtering follows the file lookups; the result becomes both the pager's data and the
            // index space for onUpdateCurrentMessage.
            messages = MessagesUtils.filterMessagesWithImages(eventMessages);

            // Example: filtered ids [10, 12, 15] with currentMessageId 12 give startItem 1; with
            // no match it stays 0.
            int startItem = 0;
            for (ChatMessage chatMessage : messages) {
                if (chatMessage.getId() == currentMessageId) {
                    startItem = messages.indexOf(chatMessage);
                    break;
                }
            }

            view.updatePagerAdapter(orderId, messages, startItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedImageZoomEvent(ImageZoomedEvent event) {
        // Paging is the inverse of zoom: a zoomed image disables swiping, and un-zooming restores
        // it.
        view.setPagedEnabled(!event.isImageZoomed());
    }
}
