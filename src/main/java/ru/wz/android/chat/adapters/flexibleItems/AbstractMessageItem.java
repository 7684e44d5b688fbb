/*
 * Models one chat message row for a RecyclerView. It holds the message, its order, an optional
 * date header and the row's selection state. createViewHolderWithHeader builds a frame holding a
 * date header view followed by the subclass layout. bindViewHolder then shows or clears the
 * header, hands the item to the holder and, for user message types, routes long presses and taps
 * into the adapter's multi-selection helper. Subclasses supply the layout resource and the
 * concrete holder.
 */
package ru.wz.android.chat.adapters.flexibleItems;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.ChatMessagesAdapter;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.MultiSelectionHelper;
import ru.wz.android.chat.adapters.flexibleItems.views.LongClickInterceptorFrameLayout;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.interfaces.IMessage;
import ru.wz.android.models.OrderPublic;

public abstract class AbstractMessageItem<VH extends AbstractMessageViewHolder> {
    private static final String TAG = "AbstractMessageItem";

    private HeaderDate headerDate;
    private ChatMessage message;
    private OrderPublic order;
    /**
     * Re-read from the holder's adapter on every bind, so the click listeners use the helper of
     * the adapter that bound this item last.
     */
    private MultiSelectionHelper multiSelectionHelper;
    private int partnerId;
    private boolean isFirstInRow = false;
    /**
     * Set from outside through setSelected, and flipped by the short-click listener while a
     * selection is running.
     */
    private boolean selected = false;

    public AbstractMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, int partnerId) {
        this.headerDate = headerDate;
        this.message = message;
        this.order = order;
        this.partnerId = partnerId;
    }

    public void setHeaderDate(HeaderDate headerDate) {
        this.headerDate = headerDate;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public OrderPublic getOrder() {
        return order;
    }

    public HeaderDate getHeaderDate() {
        return headerDate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        // Only message ids are compared, so two items with the same id are equal even if their
        // header, order or selection state differ.
        return o instanceof AbstractMessageItem
                && message.getId() == ((AbstractMessageItem) o).message.getId();
    }

    public int getViewType() {
        // The layout resource id doubles as the view type, so subclasses that share a layout also
        // share a view type.
        return getLayoutRes();
    }

    public VH createViewHolderWithHeader(RecyclerView.Adapter adapter,
                                         LayoutInflater inflater, ViewGroup parent) {
        // The cast requires item_chat_message_frame to have a LongClickInterceptorFrameLayout as
        // its root.
        LongClickInterceptorFrameLayout rootLayout = (LongClickInterceptorFrameLayout) inflater.inflate(R.layout.item_chat_message_frame, parent, false);
        LinearLayout linearLayout = rootLayout.findViewById(R.id.ic_chat_message_frame_layout);
        linearLayout.setClickable(true);
        // Every holder gets a header view, added before the message layout. Rows without a header
        // clear it at bind time rather than leaving it out.
        linearLayout.addView(HeaderDate.createView(inflater, linearLayout));
        linearLayout.addView(inflater.inflate(getLayoutRes(), linearLayout, false));

        return createViewHolder(adapter, rootLayout);
    }

    public void bindViewHolder(AbstractMessageViewHolder holder,
                               AbstractMessageViewHolder.IViewClickListener viewClickListener) {
        // Holders are reused, so a row with no header must clear the header left by an earlier
        // bind.
        if (headerDate != null) {
            headerDate.bindView(holder.itemView);
        } else {
            HeaderDate.unbindView(holder.itemView);
        }

        // The cast assumes the holder is bound by a ChatMessagesAdapter.
        multiSelectionHelper = ((ChatMessagesAdapter) holder.getBindingAdapter()).getMultiSelectionHelper();
        holder.bindMessage(this, viewClickListener, multiSelectionHelper.isSelectionInProgress());
        if (IMessage.TYPES_USERS.contains(message.getType())) {
            ((LongClickInterceptorFrameLayout) holder.itemView).setLongClickListener(new LongClickInterceptorFrameLayout.ILongClickListener() {
                @Override
                public void onLongClick(float x, float y) {
                    Log.v(TAG, "onLongClick");
                    // A long press starts a selection with this item only when none is running;
                    // during a selection it does nothing.
                    if (!multiSelectionHelper.isSelectionInProgress()) {
                        multiSelectionHelper.startSelection(AbstractMessageItem.this);
                    }
                }

                @Override
                public void onShortClick() {
                    Log.v(TAG, "onShortClick");
                    // Outside a selection a tap is ignored here. During one, a first tap marks the
                    // item selected and adds it, and a second tap unmarks it and removes it.
                    if (multiSelectionHelper.isSelectionInProgress()) {
                        selected = !selected;
                        if (selected) {
                            multiSelectionHelper.addSelectedItem(AbstractMessageItem.this);
                        } else {
                            multiSelectionHelper.removeSelectedItem(AbstractMessageItem.this);
                        }
                    }
                }
            });
        }
    }

    public abstract int getLayoutRes();

    protected abstract VH createViewHolder(RecyclerView.Adapter adapter,
                                  ViewGroup parent);

    public boolean isFirstInRow() {
        return isFirstInRow;
    }

    public void setFirstInRow(boolean firstInRow) {
        isFirstInRow = firstInRow;
    }
}
