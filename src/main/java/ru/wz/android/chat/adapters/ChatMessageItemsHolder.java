/*
 * Turns chat messages into display items for the chat list and keeps that list in step as messages
 * arrive or change. createItems stores the user ids, listeners and resources, resets the grouping
 * state and hands the batch to addMessages. addMessages builds one item per message through
 * createItem, marks where a sender's run starts, sets day headers through recalculateHeaders, then
 * swaps the latest interactive-type message for an interactive item. The grouping and header
 * fields carry over between calls, so createItems has to run before addMessages, markMessageSend
 * or getMessagesPositions, all of which read messageItems. markMessageSend and onMessageChanged
 * replace the message inside an existing item and report its position.
 */
package ru.wz.android.chat.adapters;

import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AudioFromMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AudioToMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.AbstractFileMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.FileFromMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.FileToMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.AbstractImageMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.ImageFromMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.ImageToMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.NonInteractiveSysMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.approve.ApproveSysMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.employerFeedback.EmployerFeedbackSysMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.negotiation.NegotiationSysMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.textMessages.TextFromMeMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.textMessages.TextToMeMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.interfaces.IMessage;
import ru.wz.android.utils.extensions.byClass.LongKt;
import ru.wz.android.utils.extensions.byClass.StringKt;

public class ChatMessageItemsHolder {

    /**
     * Message found, but its position in the list is not in date order
     */
    public static final int WRONG_POSITION = -2;

    /**
     * Message not found
     */
    public static final int NOT_FOUND = -1;

    /**
     * Sentinel for "no previous message", so the first message of a fresh list starts a new group
     * unless a sender's id is itself -1.
     */
    private static final int NO_SENDER = -1;
    /**
     * The one item list for the chat. createItems returns this same object, so later addMessages
     * and removeMessage calls change the list the caller holds. markMessageSend expects dates to
     * rise with the index.
     */
    private ArrayList<AbstractMessageItem> messageItems;

    /**
     * Sender and type of the last message handled by addMessages. They persist between calls, so a
     * batch appended later continues the previous sender's run.
     */
    private int lastSenderId = NO_SENDER;
    private int lastMessageType;
    /**
     * Date in ms of the item before the one getting a header. It is reset to 0 so the first item
     * walked is compared against the day of 0 ms and, on any later day, gets a header.
     */
    private long lastMessageTime = 0;

    private int partnerId;
    /**
     * Compared with each message's fromId to choose the from-me or to-me item variant.
     */
    private int myUserId;
    /**
     * Latest order passed to addMessages; createInteractiveItem reads its status.
     */
    private OrderPublic order;

    /**
     * Used only to format header date strings.
     */
    private Resources resources;

    private AbstractFileMessageItem.IFileMessageListener fileMessageListener;
    private AbstractImageMessageItem.IImageMessageListener imageMessageListener;
    private ISystemMessageListener systemMessageListener;
    /**
     * Item of the last interactive-type message in the most recent batch that had one.
     * replaceInteractiveSystemMessage looks it up in the list and swaps it. It is not cleared
     * after the swap.
     */
    private AbstractMessageItem itemToBeInteractive = null;

    private static final String TAG = ChatMessageItemsHolder.class.getSimpleName();

    public List<AbstractMessageItem> createItems(List<ChatMessage> messages,
                                                 OrderPublic order,
                                                 int partnerId,
                                                 int myUserId,
                                                 AbstractFileMessageItem.IFileMessageListener fileMessageListener,
                                                 AbstractImageMessageItem.IImageMessageListener imageMessageListener,
                                                 ISystemMessageListener systemMessageListener,
                                                 Resources resources) {
        // Ids and listeners are stored once here and reused by every later addMessages call.
        this.partnerId = partnerId;
        this.myUserId = myUserId;
        this.fileMessageListener = fileMessageListener;
        this.imageMessageListener = imageMessageListener;
        this.systemMessageListener = systemMessageListener;
        this.resources = resources;
        // A fresh list each time, so items from a previous chat don't mix in; the capacity is just
        // the batch size.
        messageItems = new ArrayList<>(messages.size());

        // Grouping and header state is reset so the first message starts a group and gets a date
        // header.
        lastSenderId = NO_SENDER;
        lastMessageType = 0;
        lastMessageTime = 0;
        itemToBeInteractive = null;

        // Appends (fullAdditions false) into the empty list, which also stores order for the item
        // factories.
        addMessages(messages, order, false);

        Log.v(TAG, "Create items. Partner id: " + partnerId);

        return messageItems;
    }

    /**
     * Returns the indexes, in ascending order, of items whose message equals one in messages,
     * using ChatMessage equality through List.contains. The work is items times messages. Null
     * entries are skipped because isInstance returns false for null.
     */
    public List<Integer> getMessagesPositions(List<ChatMessage> messages) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < messageItems.size(); i++) {
            if (AbstractMessageItem.class.isInstance(messageItems.get(i)) && messages.contains(messageItems.get(i).getMessage())) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * User message update
     *
     * @param messageId temp message id (must be changed after response)
     * @param m         message changed from server
     * @return position if pos correct, WRONG_POSITION if order is broken, -1 if not found
     */
    public int markMessageSend(int messageId, ChatMessage m) {
        // Linear search by the temporary id; the first match wins. The server message is swapped
        // in before the order check, so even a WRONG_POSITION result leaves the item holding it,
        // with a date that can differ from the temporary one.
        for (int i = 0; i < messageItems.size(); i++) {
            if (AbstractMessageItem.class.isInstance(messageItems.get(i))) {
                if (messageItems.get(i).getMessage().getId() == messageId) {
                    messageItems.get(i).setMessage(m);
                    // Example: dates 100, 150, 200 and the server sets the middle one to 250. 250
                    // is later than 200, so the result is WRONG_POSITION.
                    if (isPositionOrderCorrect(i)) {
                        return i;
                    } else {
                        return WRONG_POSITION;
                    }
                }
            }
        }
        // Same value as NOT_FOUND.
        return -1;
    }

    /**
     * Message was updated
     *
     * @param message update message info
     * @return -1 if not find, otherwise position
     */
    public int onMessageChanged(ChatMessage message) {
        // messageItems stays null until createItems runs.
        if (messageItems == null) {
            return -1;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            // Null slots are skipped. Unlike markMessageSend, no date-order check is made, so the
            // position is returned even if the new date breaks the order.
            if (messageItems.get(i) == null) {
                continue;
            }
            AbstractMessageItem item = messageItems.get(i);
            if (item.getMessage().getId() == message.getId()) {
                item.setMessage(message);
                return i;
            }
        }
        return -1;
    }

    /**
     * Check user message position now
     *
     * @return true if we all right
     */
    private boolean isPositionOrderCorrect(int posToCheck) {
        // A neighbour with an equal date on either side still counts as in order. Example: for
        // dates 100, 100, 200, checking index 1 gives true. A missing
        // neighbour defaults to 0 or Long.MAX_VALUE, so it never fails the check.
        long posToCheckDate = messageItems.get(posToCheck).getMessage().getDate();
        long prevPositionDate = 0;
        long nextPositionDate = Long.MAX_VALUE;
        if (posToCheck > 0) {
            prevPositionDate = messageItems.get(posToCheck - 1).getMessage().getDate();
        }
        if (posToCheck < messageItems.size() - 1) {
            nextPositionDate = messageItems.get(posToCheck + 1).getMessage().getDate();
        }
        return isNotEarlierThanPrevious(posToCheckDate, prevPositionDate) &&
                isNotLaterThanNext(posToCheckDate, nextPositionDate);
    }

    private boolean isNotEarlierThanPrevious(long messageDate, long prevMessageDate) {
        return prevMessageDate <= messageDate;
    }

    private boolean isNotLaterThanNext(long messageDate, long nextMessageDate) {
        return messageDate <= nextMessageDate;
    }

    /**
     * Add list of new messages
     *
     * @param messages      list to add
     * @param order         order for bind to message item
     * @param fullAdditions flag if we append messages to the end (false) or insert them at the beginning (true)
     */
    public void addMessages(List<ChatMessage> messages, OrderPublic order, boolean fullAdditions) {
        // Stored for createItem and for createInteractiveItem, which
        // replaceInteractiveSystemMessage calls.
        this.order = order;

        // Prepending starts the header walk from 0 so the new top item gets a date header.
        // Appending starts from the current last item's date, so a header appears only where the
        // day changes. Example: last item dated one evening, new messages that same evening and
        // the next morning; only the morning one gets a header.
        if (fullAdditions) {
            lastMessageTime = 0;
        } else {
            if (!messageItems.isEmpty()) {
                lastMessageTime = messageItems.get(messageItems.size() - 1).getMessage().getDate();
            }
        }

        // i only tracks where the appended block ends, for the recalculateHeaders range below.
        int i = fullAdditions ? 0 : messageItems.size();
        for (ChatMessage msgData : messages) {
            // The header is null for now; recalculateHeaders sets it once the items are in the
            // list. A message counts as mine when its fromId equals myUserId.
            AbstractMessageItem itm = createItem(msgData, null, this.order, msgData.getFromId() == myUserId, fileMessageListener, imageMessageListener);

            // When a batch holds several interactive-type messages, the last one iterated wins.
            if (ChatMessage.Companion.getTypesInteractive().contains(msgData.getType())) {
                itemToBeInteractive = itm;
            }

            // Compares with the sender and type of the message before this one, which may come
            // from an earlier call. Example: A, A, then B, all user types: only the first and
            // third start a row. After a non-user type the next message always does.
            if (lastSenderId != msgData.getFromId() || !IMessage.TYPES_USERS.contains(lastMessageType)) {
                // Start a new group when the sender or the message type changes
                itm.setFirstInRow(true);
            }

            lastSenderId = msgData.getFromId();
            lastMessageType = msgData.getType();
            // Prepending puts each item at index 0, so the batch ends up reversed: messages x, y,
            // z land as z, y, x ahead of the old items.
            if (fullAdditions) {
                messageItems.add(0, itm);
            } else {
                messageItems.add(itm);
            }
            i++;
        }

        // Setting a date header
        int startPosition = fullAdditions ? 0 : (i - messages.size());
        int endPosition = fullAdditions ? messages.size() : i;
        recalculateHeaders(startPosition, endPosition);

        // Runs after the headers are set because it overwrites the interactive item's header with
        // one showing both date and time.
        replaceInteractiveSystemMessage();
    }

    /**
     * Walks upward so each item is compared with the one just before it. When the day matches, the
     * header is set to null, which clears any earlier header.
     */
    private void recalculateHeaders(int startPosition, int endPosition) {
        for (int i = startPosition; i < endPosition; i++) {
            AbstractMessageItem abstractItem = messageItems.get(i);
            abstractItem.setHeaderDate(createNewTimeHeader(abstractItem.getMessage()));
            lastMessageTime = abstractItem.getMessage().getDate();
        }
    }

    /**
     * Only drops the entry. Neighbours keep their headers and first-in-row flags, and the grouping
     * fields are not rolled back.
     */
    public void removeMessage(int pos) {
        messageItems.remove(pos);
    }

    /**
     * Создание заголовков с датой. Когда дата меняется, создаётся новый заголовок.
     *
     * @return заголовок, если день сменился, иначе null
     */
    private HeaderDate createNewTimeHeader(ChatMessage msgData) {
        // Compared against lastMessageTime, which the caller advances after each item.
        if (isDayChanged(msgData.getDate(), lastMessageTime)) {
            final String date = LongKt.chatHeaderDateFromMs(msgData.getDate(), resources);
            final HeaderDate hDate = new HeaderDate(date);
            // types 2 (file) and 1 (text) keep the default gravity
            if (msgData.getType() != ChatMessage.File && msgData.getType() != ChatMessage.Text) {
                hDate.setGravity(Gravity.LEFT);
            }
            return hDate;
        }
        return null;
    }

    /**
     * Same day means same year and same day of year in the device's default time zone, through
     * Calendar.getInstance. Example: 23:59 and 00:01 the next morning give true; 08:00 and 22:00
     * of one day give false.
     */
    private boolean isDayChanged(long currentDate, long previousDate) {
        Calendar calendar = GregorianCalendar.getInstance();
        Calendar calendar1 = GregorianCalendar.getInstance();

        calendar.setTimeInMillis(currentDate);
        calendar1.setTimeInMillis(previousDate);
        return !(calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR));
    }

    private void replaceInteractiveSystemMessage() {
        // indexOf gives -1 when there is no pending item or it is no longer in the list, for
        // instance after removeMessage; nothing changes then.
        int index = itemToBeInteractive != null ? messageItems.indexOf(itemToBeInteractive) : -1;
        if (index >= 0) {
            Log.v(TAG, "Make item interactive: " + itemToBeInteractive.getMessage().getText());
            // May return the same item when no interactive variant applies; that item still gets
            // the date-and-time header below.
            AbstractMessageItem itemInteractive = createInteractiveItem(itemToBeInteractive, order, systemMessageListener);
            String date = LongKt.chatHeaderDateTimeFromMs(itemToBeInteractive.getMessage().getDate(), resources);
            itemInteractive.setHeaderDate(new HeaderDate(date));
            // Replaced in place, so the positions of all other items stay the same.
            messageItems.set(index, itemInteractive);
        }
    }

    /**
     * Picks the item class from the message type and direction: text, audio, image or file, each
     * in a from-me or to-me variant. Any other type becomes a non-interactive system item,
     * including interactive types until replaceInteractiveSystemMessage swaps them.
     */
    private AbstractMessageItem createItem(ChatMessage m, HeaderDate timeHeader, OrderPublic order, boolean isMy,
                                           AbstractFileMessageItem.IFileMessageListener fileListener,
                                           AbstractImageMessageItem.IImageMessageListener imageListener) {
        AbstractMessageItem item;
        if (m.getType() == ChatMessage.Text) {
            // text
            if (isMy) {
                item = new TextFromMeMessageItem(timeHeader, m, order, partnerId);
            } else {
                item = new TextToMeMessageItem(timeHeader, m, order, partnerId);
            }
        } else if (m.getType() == ChatMessage.Audio) {
            // audio
            if (isMy) {
                item = new AudioFromMeMessageItem(timeHeader, m, order, partnerId);
            } else {
                item = new AudioToMeMessageItem(timeHeader, m, order, partnerId);
            }
        } else if (m.getType() == ChatMessage.File) {
            // file or image
            String fileUrl = m.getText() != null ? m.getText() : m.getFile().getLocalUrl();
            if (fileUrl != null && StringKt.isImageFile(fileUrl)) {
                if (isMy) {
                    item = new ImageFromMeMessageItem(timeHeader, m, order, partnerId, imageListener);
                } else {
                    item = new ImageToMeMessageItem(timeHeader, m, order, partnerId, imageListener);
                }
            } else {
                if (isMy) {
                    item = new FileFromMeMessageItem(timeHeader, m, order, partnerId, fileListener);
                } else {
                    item = new FileToMeMessageItem(timeHeader, m, order, partnerId, fileListener);
                }
            }
        } else {
            item = new NonInteractiveSysMessageItem(timeHeader, m, order);
        }

        return item;
    }

    /**
     * Wraps a system message in its interactive form while the order's current status still fits
     * it. For example, an order-done message becomes an approve item only while the order is
     * completed, and negotiation messages need the matching negotiating side. Feedback types are
     * wrapped whatever the status.
     */
    private AbstractMessageItem createInteractiveItem(AbstractMessageItem item, OrderPublic order, ISystemMessageListener listener) {
        AbstractInteractiveSysMessageItem resultItem = null;
        // The original item comes back when no case matches (an error is logged), the status
        // doesn't fit, or the new item reports isInteractive() false.
        switch (item.getMessage().getType()) {
            case ChatMessage.OrderDone:
                // интерактив Заказчику последнего сообщения
                if (order.getStatus() == OrderStatusCode.COMPLETED.statusCode) {
                    resultItem = new ApproveSysMessageItem(item.getHeaderDate(), item.getMessage(), order, partnerId);
                }
                break;
            case ChatMessage.InitialNegotiatingByCustomer:
            case ChatMessage.ReNegotiatingByCustomer:
                // интерактив одной из сторон
                if (order.getStatus() == OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode) {
                    resultItem = new NegotiationSysMessageItem(item.getHeaderDate(), item.getMessage(), order, partnerId);
                }
                break;
            case ChatMessage.InitialNegotiatingByFreelancer:
            case ChatMessage.ReNegotiatingByFreelancer:
                // интерактив одной из сторон
                if (order.getStatus() == OrderStatusCode.NEGOTIATING_WORKER.statusCode) {
                    resultItem = new NegotiationSysMessageItem(item.getHeaderDate(), item.getMessage(), order, partnerId);
                }
                break;
            case ChatMessage.OrderApproved:
            case ChatMessage.OrderApprovedWithPremium:
            case ChatMessage.NegotiationAccepted:
            case ChatMessage.ArbitrageEndWithResolveInFavorOfCustomer:
            case ChatMessage.ArbitrageEndWithResolveInFavorOfFreelancer:
            case ChatMessage.ArbitrageEndWithResolveNeutral:
                resultItem = new EmployerFeedbackSysMessageItem(item.getHeaderDate(), item.getMessage(), order, partnerId);
                break;
            default:
                Log.e(TAG, "Unhandled interactive system message");
                break;
        }

        if (resultItem != null) {
            resultItem.setSystemMessageListener(listener);
        }

        if (resultItem != null && resultItem.isInteractive()) {
            return resultItem;
        } else {
            return item;
        }
    }
}
