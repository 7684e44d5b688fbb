/*
 * List item that shows an image message with the item_chat_mess_image_from_me layout and builds an
 * ImageFromMeViewHolder for it, handing over the image click listener kept by the parent class.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class ImageFromMeMessageItem extends AbstractImageMessageItem {

	static final String TAG = ImageFromMeMessageItem.class.getSimpleName();


	public ImageFromMeMessageItem(HeaderDate delimiterItem, ChatMessage message, OrderPublic opponent, int opponentId, IImageMessageListener fileMessageListener) {
		super(delimiterItem, message, opponent, opponentId, fileMessageListener);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_chat_mess_image_from_me;
	}

	@Override
	public AbstractImageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
		// Each call creates a new holder with the same listener, and the holder forwards image
		// taps to it.
		return new ImageFromMeViewHolder(parent, fileMessageListener);
	}

}
