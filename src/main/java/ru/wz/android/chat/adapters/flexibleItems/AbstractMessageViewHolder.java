/*
 * Base holder for chat message rows. It keeps the bound message and click listener, sets the date
 * header's bottom padding, and forwards quote taps to the listener. One IMessageInteractor is
 * created by the first holder and kept in a static field shared by all holders.
 */
package ru.wz.android.chat.adapters.flexibleItems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.interfaces.IMessageInteractor;
import ru.wz.android.data.messages.models.ChatMessage;

public abstract class AbstractMessageViewHolder extends RecyclerView.ViewHolder {

    protected static IMessageInteractor messageInteractor;

    protected ChatMessage message;
    protected IViewClickListener viewClickListener;

    public AbstractMessageViewHolder(View view) {
        super(view);
        if (messageInteractor == null) {
            messageInteractor = new MessageInteractor();
        }
        // Binding runs after the interactor exists. It wires onQuoteClicked when the layout
        // contains the quote view.
        ButterKnife.bind(this, view);
    }

    public void bindMessage(AbstractMessageItem messageItem,
                            IViewClickListener viewClickListener,
                            boolean selectionInProgress) {
        this.viewClickListener = viewClickListener;
        message = messageItem.getMessage();
        if (messageItem.getHeaderDate() != null) {
            View headerDateView = messageItem.getHeaderDate().getView();
            // Only the bottom padding changes; subclasses can override getHeaderPaddingRes to pick
            // another dimension.
            headerDateView.setPadding(headerDateView.getPaddingLeft(), headerDateView.getPaddingTop(),
                    headerDateView.getPaddingRight(), headerDateView.getResources().getDimensionPixelSize(getHeaderPaddingRes()));
        }
    }

    public ChatMessage getMessage() {
        return message;
    }

    @Optional
    @OnClick(R.id.v_message_body_quote_view)
    public void onQuoteClicked() {
        if (viewClickListener != null) {
            viewClickListener.onQuoteClicked(message.getQuoteId());
        }
    }

    public void onViewRecycled() {

    }

    protected int getHeaderPaddingRes() {
        return R.dimen.chat_message_header_padding_std;
    }

    public interface IViewClickListener {
        void onErrorClicked(int messageType, int errorText);
        void onQuoteClicked(long messageId);

    }

}
