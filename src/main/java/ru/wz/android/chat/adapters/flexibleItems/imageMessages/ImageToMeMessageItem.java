/*
 * A chat list item for an image message received from the other party. It supplies the incoming
 * layout and creates an ImageToMeViewHolder, passing the parent ViewGroup itself as the holder's
 * view along with the item's listener.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class ImageToMeMessageItem extends AbstractImageMessageItem {
    static final String TAG = ImageToMeMessageItem.class.getSimpleName();
    /**
     * The header, order and index are passed straight through to AbstractImageMessageItem.
     */
    public ImageToMeMessageItem(HeaderDate headerId, ChatMessage message, OrderPublic order, int abstractIndex,
                                AbstractImageMessageItem.IImageMessageListener imageMessageListener) {
        super(headerId,  message, order, abstractIndex, imageMessageListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_image_to_me;
    }

    @Override
    public AbstractImageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new ImageToMeViewHolder(parent, fileMessageListener);
    }


}
