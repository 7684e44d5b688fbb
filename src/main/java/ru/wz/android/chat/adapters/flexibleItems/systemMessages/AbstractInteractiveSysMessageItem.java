/*
 * Base for system-message list items that carry action buttons. It holds a listener that
 * subclasses can pass to their view holders and leaves view-holder creation to them. It reports
 * whether the actions still apply, based on the order's status.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

public abstract class AbstractInteractiveSysMessageItem<VH extends AbstractInteractiveSysMessageViewHolder> extends AbstractMessageItem<VH> {

    protected ISystemMessageListener systemMessageListener;

    public AbstractInteractiveSysMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, int position) {
        super(headerDate, message, order, position);
    }

    public void setSystemMessageListener(ISystemMessageListener l) {
        systemMessageListener = l;
    }

    @Override
    public abstract VH createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent);

    public boolean isInteractive() {
        // False only when the order's status equals the CLOSED code, and a null order here throws
        // NullPointerException.
        return getOrder().getStatus() != OrderStatusCode.CLOSED.statusCode;
    }
}
