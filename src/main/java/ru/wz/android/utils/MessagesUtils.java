/*
 * Helpers for chat messages: filtering by recipient or image attachment, copying to the clipboard
 * with a toast, URL-style encoding of message text, collecting ids, unread badge text, and a
 * shared ordering by date then id.
 */
package ru.wz.android.utils;

import android.text.TextUtils;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IMessage;

public class MessagesUtils {

    private static final int MAX_NUMBER_OF_NOTIFICATION = 99;

    private static final DirectMessagesComparator DIRECT_COMPARATOR = new DirectMessagesComparator();

    public static DirectMessagesComparator getDirectComparator() {
        return DIRECT_COMPARATOR;
    }

    /**
     * Keeps messages whose toId is 0 or equals userId, in their original order.
     */
    public static List<ChatMessage> filterMessagesForUser(List<ChatMessage> chatMessages, int userId) {
        List<ChatMessage> chatMessageList = new ArrayList<>();
        for (ChatMessage chatMessage : chatMessages) {
            if ((chatMessage.getToId() == 0) || (chatMessage.getToId() == userId)) {
                chatMessageList.add(chatMessage);
            }
        }
        return chatMessageList;
    }

    public static ArrayList<ChatMessage> filterMessagesWithImages(List<ChatMessage> messages) {
        ArrayList<ChatMessage> filteredMessages = new ArrayList<>();
        for (ChatMessage m : messages) {
            // For file messages the text is what FileUtils checks, so the image test runs on the
            // message text itself.
            if (m.getType() == ChatMessage.File) {
                if (FileUtils.isImageFile(m.getText())) {
                    filteredMessages.add(m);
                }
            }
        }

        return filteredMessages;
    }

    /**
     * A null message or empty copy text does nothing, and the toast appears only when the copy
     * reports success.
     */
    public static void copyMessageToClipboard(ChatMessage chatMessage) {
        if (chatMessage == null) return;
        String data = chatMessage.getTextToCopy();
        if (!TextUtils.isEmpty(data)) {
            if (CommonUtils.copyToClipboard(WZApplication.getAppContext(), data)) {
                Toast.makeText(WZApplication.getAppContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * UTF-8 form encoding turns spaces into '+', so "a b" becomes "a+b". If UTF-8 is reported
     * unsupported, the input comes back unchanged.
     */
    public static String encodeMessage(String messageSource) {
        try {
            return URLEncoder.encode(messageSource, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return messageSource;
        }
    }

    /**
     * Reverses encodeMessage, so "a+b" decodes to "a b". Malformed percent sequences make
     * URLDecoder throw IllegalArgumentException, which propagates to the caller.
     */
    public static String decodeMessage(String messageSource) {
        try {
            return URLDecoder.decode(messageSource, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return messageSource;
        }
    }

    /**
     * Duplicate ids collapse, so the set can be smaller than the list, and list order is not kept.
     */
    public static Set<Integer> getIdsFromList(List<IMessage> messages) {
        Set<Integer> ids = new HashSet<>(messages.size());
        for (IMessage message: messages) {
            ids.add(message.getId());
        }
        return ids;
    }

    /**
     * Values above 99 show as "99+": 100 gives "99+", 99 gives "99", and negative values pass
     * through as digits.
     */
    public static String formatUnreadNotificationCount(int unreadCount) {
        if (unreadCount > MAX_NUMBER_OF_NOTIFICATION) {
            return "99+";
        } else {
            return String.valueOf(unreadCount);
        }
    }

    /**
     * Single shared ordering, reached through getDirectComparator. The earlier date comes first
     * and id breaks ties, so two messages with equal dates and ids 5 and 3 order as 3 then 5.
     */
    public static class DirectMessagesComparator implements Comparator<ChatMessage> {
        private DirectMessagesComparator() {
        }

        @Override
        public int compare(ChatMessage left, ChatMessage right) {
            int byDate = Long.valueOf(left.getDate()).compareTo(right.getDate());
            if (byDate != 0) return byDate;
            return Integer.valueOf(left.getId()).compareTo(right.getId());
        }
    }
}
