/*
 * Base list item for image chat messages: it passes the date header, message, opponent and
 * opponent id up to the parent item and keeps the click listener that its concrete subclasses hand
 * to the view holders they create.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.IFileInfo;

public abstract class AbstractImageMessageItem extends AbstractMessageItem {

	protected IImageMessageListener fileMessageListener;

	public interface IImageMessageListener {
		/**
		 * Receives the message's file info and message id when an image is tapped while the
		 * download icon is hidden.
		 */
		void onImageClick (IFileInfo fileInfo, int messageId);
	}

	public AbstractImageMessageItem(HeaderDate delimiterItem, ChatMessage message, OrderPublic opponent, int opponentId, IImageMessageListener
			fileMessageListener) {
		super(delimiterItem, message, opponent, opponentId);

		this.fileMessageListener = fileMessageListener;
	}

	@Override
	public abstract AbstractImageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent);

}
