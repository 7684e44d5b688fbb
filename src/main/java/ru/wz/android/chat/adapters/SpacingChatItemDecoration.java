/*
 * Adds a gap below a chat row wherever the conversation changes hands. That means between two user
 * messages from different senders, and between a user message and a non-user one in either order.
 * Two non-user rows in a row, the last row, and rows with no adapter position get no gap.
 */
package ru.wz.android.chat.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.models.interfaces.IMessage;

public class SpacingChatItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacingInPixels = view.getResources().getDimensionPixelSize(R.dimen.chat_messages_list_item_spacing);

        int currItemPos = parent.getChildAdapterPosition(view);
        // The cast requires the list to use ChatMessagesAdapter.
        ChatMessagesAdapter adapter = (ChatMessagesAdapter) parent.getAdapter();

        if (currItemPos == RecyclerView.NO_POSITION) {
            // Элемент удаляется или добавляется - отступ для него не считаем
            return;
        }

        // The last row has nothing below it to compare with.
        if (adapter.getItemCount() <= currItemPos + 1) {
            return;
        }

        final AbstractMessageItem currItemInfo = adapter.getItem(currItemPos);
        final AbstractMessageItem nextItemInfo = adapter.getItem(currItemPos + 1);

        if (currItemInfo.getMessage() == null || nextItemInfo.getMessage() == null) {
            return;
        }

        // Example: A then B, both user types, get a gap, while A then A do not. A user-type row
        // followed by a non-user row gets a gap.
        if (IMessage.TYPES_USERS.contains(currItemInfo.getMessage().getType())
                && IMessage.TYPES_USERS.contains(nextItemInfo.getMessage().getType())) {
            if (currItemInfo.getMessage().getFromId() != nextItemInfo.getMessage().getFromId()) {
                outRect.bottom = spacingInPixels;
            }
        } else {
            if (IMessage.TYPES_USERS.contains(currItemInfo.getMessage().getType()) != IMessage.TYPES_USERS.contains(nextItemInfo.getMessage().getType())) {
                outRect.bottom = spacingInPixels;
            }
        }
    }
}
