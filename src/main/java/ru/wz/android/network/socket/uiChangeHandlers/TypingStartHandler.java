/*
 * Turns typing-start UI change messages into a TypingStartDataEvent that carries the owner and
 * companion ids and is posted through EBusUtil.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import ru.wz.android.network.socket.UiChangeMessage;
import ru.wz.android.roster.events.TypingStartDataEvent;
import ru.wz.android.utils.EBusUtil;

public class TypingStartHandler implements IUiChangeHandler {
    @Override
    public boolean apply(UiChangeMessage socketMessage) {
        return socketMessage.getType() == UiChangeMessage.TYPE_TYPING_START;
    }

    @Override
    public void handle(UiChangeMessage socketMessage) {
        // The message key becomes the owner id after an int cast.
        int ownerId = (int)socketMessage.getKey();
        // The first element of getKeys() becomes the companion id, so the keys array must hold at
        // least one element, or indexing throws ArrayIndexOutOfBoundsException.
        int companionId = (int)socketMessage.getKeys()[0];
        TypingStartDataEvent typingStartDataEvent = new TypingStartDataEvent(ownerId, companionId);
        EBusUtil.post(typingStartDataEvent);
    }
}
