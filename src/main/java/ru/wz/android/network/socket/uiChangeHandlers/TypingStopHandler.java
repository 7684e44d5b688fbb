/*
 * Mirrors the typing-start handler for typing-stop messages, posting a TypingStopDataEvent that
 * carries the owner and companion ids through EBusUtil.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import ru.wz.android.network.socket.UiChangeMessage;
import ru.wz.android.roster.events.TypingStopDataEvent;
import ru.wz.android.utils.EBusUtil;

public class TypingStopHandler implements IUiChangeHandler {
    @Override
    public boolean apply(UiChangeMessage socketMessage) {
        return socketMessage.getType() == UiChangeMessage.TYPE_TYPING_STOP;
    }

    @Override
    public void handle(UiChangeMessage socketMessage) {
        // The owner id is taken from the message key by an int cast.
        int ownerId = (int)socketMessage.getKey();
        // The companion id is the first entry of getKeys(), which must therefore be non-empty, or
        // indexing throws ArrayIndexOutOfBoundsException.
        int companionId = (int)socketMessage.getKeys()[0];
        TypingStopDataEvent typingStopDataEvent = new TypingStopDataEvent(ownerId, companionId);
        EBusUtil.post(typingStopDataEvent);
    }
}
