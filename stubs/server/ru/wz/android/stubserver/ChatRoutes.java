// Stand-in for the app's backend: chats and their messages (stubs/server, test sources only).
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chats of orders and the messages posted to them (MessagesGetRequest, MessagePostRequest,
 * MessagesReadPostRequest, ChatMetasGetRequest, ChatsGetRequest). Only participants of a chat read or post in it;
 * any other chat id answers result 1. For the chat selector also the orders and users that the
 * chats name (get-many of orders, from the server's shared list).
 */
public class ChatRoutes {

    /** Chat metas by chatId, in ChatMeta's fields. */
    private final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
    /** Messages by chatId, in ChatMessage's fields. */
    private final Map<Integer, List<JsonObject>> messages = new LinkedHashMap<>();
    private int lastMessageId = 0;
    /** The last message id each participant has read, by chatId and then user id. */
    private final Map<Integer, Map<Integer, Integer>> lastReadIds = new LinkedHashMap<>();
    /** Ids of the participants typing now, by chatId. */
    private final Map<Integer, java.util.Set<Integer>> typingIds = new LinkedHashMap<>();
    private final StubServer server;

    ChatRoutes(StubServer server) {
        this.server = server;
    }

    /** Opens the chat of an order between its customer and a worker; returns its id. */
    public int openChat(int orderId, int customerId, int workerId) {
        synchronized (server) {
            int chatId = chats.size() + 1;
            JsonObject meta = new JsonObject();
            meta.addProperty("chatId", chatId);
            meta.addProperty("orderId", orderId);
            meta.addProperty("customerId", customerId);
            JsonArray participants = new JsonArray();
            participants.add(customerId);
            participants.add(workerId);
            meta.add("participantsIds", participants);
            chats.put(chatId, meta);
            messages.put(chatId, new ArrayList<>());
            return chatId;
        }
    }

    /** Opens the chat of an order with the worker's answer to it as the first message; returns its id. */
    public int openChat(int orderId, int customerId, int workerId, String answer) {
        synchronized (server) {
            int chatId = openChat(orderId, customerId, workerId);
            if (!answer.trim().isEmpty()) {
                JsonObject message = new JsonObject();
                message.addProperty("id", ++lastMessageId);
                message.addProperty("chatId", chatId);
                message.addProperty("text", answer);
                message.addProperty("fromId", workerId);
                message.addProperty("toId", customerId);
                message.addProperty("date", System.currentTimeMillis());
                message.addProperty("type", 1);
                messages.get(chatId).add(message);
            }
            return chatId;
        }
    }

    JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (method.equals("GET") && path.endsWith("/msg/v1/chat")) {
            return orderChats(s.currentUser(), Integer.parseInt(StubServer.text(body, "orderId")));
        }
        if (method.equals("GET") && path.endsWith("/msg/v1/chat/meta")) {
            return metas(s.currentUser(), StubServer.text(body, "c"));
        }
        if (method.equals("POST") && path.endsWith("/api/order/v1/get-many")) {
            // OrdersGetManyRequest -> OrdersGetManyResponse.Data: the orders among the shared ones
            JsonArray list = new JsonArray();
            for (JsonObject order : s.orders) {
                if (body.getAsJsonArray("orderIds").contains(order.get("id"))) list.add(order);
            }
            JsonObject data = new JsonObject();
            data.add("orders", list);
            return StubServer.ok(data);
        }
        java.util.regex.Matcher typing = java.util.regex.Pattern.compile("/msg/v1/chat/(\\d+)/typing-(start|stop)").matcher(path);
        boolean isTyping = method.equals("POST") && typing.matches();
        if (!path.contains("/msg/v1/chat/messages") && !isTyping) {
            return null;
        }
        JsonObject user = s.currentUser();
        JsonElement chatIdField = body.get("chatId");
        int chatId = isTyping ? Integer.parseInt(typing.group(1)) : chatIdField == null ? 0 : chatIdField.getAsInt();
        JsonObject meta = chats.get(chatId);
        if (user == null || meta == null || !meta.getAsJsonArray("participantsIds").contains(user.getAsJsonObject("public").get("id"))) {
            return StubServer.result(1);
        }
        int userId = StubServer.id(user);
        if (isTyping) {
            // TypingStartPostRequest / TypingStopPostRequest: who is typing in the chat (the live socket tells the other side).
            if (typing.group(2).equals("start")) typingIds.computeIfAbsent(chatId, k -> new java.util.LinkedHashSet<>()).add(userId);
            else typingIds.getOrDefault(chatId, new java.util.HashSet<>()).remove(userId);
            for (JsonElement id : meta.getAsJsonArray("participantsIds")) {
                if (id.getAsInt() != userId) s.hub.changed(id.getAsInt(), typing.group(2).equals("start") ? 13 : 14, chatId, userId);
            }
            return StubServer.result(0);
        }
        if (method.equals("GET") && path.endsWith("/msg/v1/chat/messages/ru")) {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            messages.get(chatId).forEach(list::add);
            data.add("messages", list);
            data.addProperty("partnerLastReadId", 0);
            data.addProperty("lastReadId", lastReadId(chatId, userId));
            return StubServer.ok(data);
        }
        if (method.equals("POST") && path.endsWith("/msg/v1/chat/messages")) {
            JsonObject posted = body.getAsJsonObject("message");
            String text = StubServer.text(posted, "text");
            int type = posted.has("audioFile") ? 3 : posted.has("files") ? 2 : 1;
            if (type == 1 && (text == null || text.trim().isEmpty())) {
                return StubServer.result(1);
            }
            // A file or audio message's text is the url of its uploaded file (StorageRoutes).
            JsonObject file = type == 3 ? posted.getAsJsonObject("audioFile")
                    : type == 2 ? posted.getAsJsonArray("files").get(0).getAsJsonObject() : null;
            if (file != null) text = StubServer.text(file, "url");
            JsonObject message = new JsonObject();
            message.addProperty("id", ++lastMessageId);
            message.addProperty("chatId", chatId);
            message.addProperty("text", text);
            message.addProperty("fromId", userId);
            for (JsonElement id : meta.getAsJsonArray("participantsIds")) {
                if (id.getAsInt() != userId) message.addProperty("toId", id.getAsInt());
            }
            message.addProperty("date", System.currentTimeMillis());
            message.addProperty("type", type);
            if (posted.has("quoteId")) {
                message.add("quoteId", posted.get("quoteId"));
                message.add("quote", posted.get("quote"));
            }
            messages.get(chatId).add(message);
            s.hub.chat(meta, message);
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(message);
            data.add("messages", list);
            return StubServer.ok(data);
        }
        if (method.equals("POST") && path.endsWith("/msg/v1/chat/messages/read")) {
            JsonObject data = new JsonObject();
            data.add("lastReadId", body.get("lastReadId"));
            lastReadIds.computeIfAbsent(chatId, k -> new LinkedHashMap<>())
                    .merge(userId, body.get("lastReadId").getAsInt(), Math::max);
            s.hub.chatRead(meta, userId, body.get("lastReadId"), unread(chatId, userId));
            return StubServer.ok(data);
        }
        return null;
    }

    /**
     * ChatMetasGetRequest -> ChatMetasGetResponse.Data: the metas of the user's chats ("c": the chat
     * ids asked for, repeated or comma-separated; none: all of them), each with its last message.
     */
    private JsonElement metas(JsonObject user, String chatIds) {
        if (user == null) {
            return StubServer.result(1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject meta : chats.values()) {
            boolean asked = chatIds == null || java.util.Arrays.asList(chatIds.split(",")).contains(meta.get("chatId").getAsString());
            if (asked && meta.getAsJsonArray("participantsIds").contains(user.getAsJsonObject("public").get("id"))) {
                JsonObject answer = meta.deepCopy();
                List<JsonObject> posted = messages.get(meta.get("chatId").getAsInt());
                if (!posted.isEmpty()) answer.add("last", posted.get(posted.size() - 1));
                answer.addProperty("lastReadId", lastReadId(meta.get("chatId").getAsInt(), StubServer.id(user)));
                answer.addProperty("unread", unread(meta.get("chatId").getAsInt(), StubServer.id(user)));
                list.add(answer);
            }
        }
        JsonObject data = new JsonObject();
        data.add("meta", list);
        return StubServer.ok(data);
    }

    /** ChatsGetRequest -> OrderChats: the ids of the order's chats that the user takes part in. */
    private JsonElement orderChats(JsonObject user, int orderId) {
        if (user == null) {
            return StubServer.result(1);
        }
        JsonArray ids = new JsonArray();
        for (JsonObject meta : chats.values()) {
            if (meta.get("orderId").getAsInt() == orderId && meta.getAsJsonArray("participantsIds").contains(user.getAsJsonObject("public").get("id"))) {
                ids.add(meta.get("chatId"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("chats", ids);
        data.addProperty("orderId", orderId);
        return StubServer.ok(data);
    }

    private int lastReadId(int chatId, int userId) {
        return lastReadIds.getOrDefault(chatId, Map.of()).getOrDefault(userId, 0);
    }

    /** The messages of a chat sent to the user after the last one the user has read. */
    private int unread(int chatId, int userId) {
        int lastRead = lastReadId(chatId, userId);
        return (int) messages.get(chatId).stream()
                .filter(m -> m.get("fromId").getAsInt() != userId && m.get("id").getAsInt() > lastRead).count();
    }

    /** The participants typing in a chat now. */
    public java.util.Set<Integer> typing(int chatId) {
        synchronized (server) {
            return new java.util.HashSet<>(typingIds.getOrDefault(chatId, java.util.Set.of()));
        }
    }

    /** Whether this participant has written in the chat. */
    boolean wrote(int chatId, int userId) {
        synchronized (server) {
            return messages.getOrDefault(chatId, List.of()).stream().anyMatch(m -> m.get("fromId").getAsInt() == userId);
        }
    }

    /** The texts stored in a chat, in order. */
    public List<String> texts(int chatId) {
        synchronized (server) {
            List<String> texts = new ArrayList<>();
            messages.getOrDefault(chatId, List.of()).forEach(m -> texts.add(StubServer.text(m, "text")));
            return texts;
        }
    }
}
