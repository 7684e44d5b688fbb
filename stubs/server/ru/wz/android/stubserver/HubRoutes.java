// Stand-in for the app's backend: the live hub (SignalR "mobile-hub") over the long-polling transport.
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The hub the app's SocketProvider connects to (NetworkConfiguration's "mobile-hub" path), served
 * through SignalR's long-polling transport with the JSON hub protocol, as the SignalR Java client
 * uses it: POST .../negotiate (negotiateVersion 1; LongPolling is the only transport offered), GET
 * ?id= (the poll: held until records wait or a keep-alive ping is due), POST ?id= (the client's
 * records: handshake, pings, invocations, close), DELETE ?id= (the client stops). Records end with
 * 0x1E. The caller is the account of its access token (Authorization header or access_token).
 * The other route classes call send(...) when their state changes for an account.
 */
public class HubRoutes {

    static final char RS = 0x1E;
    /** How long a poll is held before it is answered with a ping (the client gives up after 30 s of silence). */
    static final long POLL_MILLIS = 10_000;

    /** One hub connection of an account: the records waiting for its next poll. */
    private static class Connection {
        final int userId;
        final StringBuilder pending = new StringBuilder();
        boolean polled;
        boolean handshaken;
        boolean closed;

        Connection(int userId) {
            this.userId = userId;
        }
    }

    private final StubServer server;
    /** Open connections by connection token. */
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    HubRoutes(StubServer server) {
        this.server = server;
    }

    /** Sends an invocation of a client method (e.g. "chat", "newChanges") to every open connection of the account. */
    public void send(int userId, String target, JsonElement... args) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        for (JsonElement arg : args) arguments.add(arg);
        invocation.add("arguments", arguments);
        synchronized (connections) {
            for (Connection c : connections.values()) {
                if (c.userId == userId && c.handshaken && !c.closed) c.pending.append(invocation).append(RS);
            }
            connections.notifyAll();
        }
    }

    /** newChanges {type, key, keys} to the account: the app reloads what the type names. */
    public void changed(int userId, int type, long key, long... keys) {
        JsonObject change = new JsonObject();
        change.addProperty("type", type);
        change.addProperty("key", key);
        JsonArray list = new JsonArray();
        for (long k : keys) list.add(k);
        change.add("keys", list);
        send(userId, "newChanges", change);
    }

    /** pushes-received: a notification the server makes, as PushData's JSON text (action: PushData.Action's code). */
    public void push(int userId, String message, int action, int orderId, int senderId) {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("orderId", orderId);
        data.addProperty("senderId", senderId);
        data.addProperty("sentDate", System.currentTimeMillis());
        JsonObject push = new JsonObject();
        push.addProperty("guid", UUID.randomUUID().toString());
        push.addProperty("message", message);
        push.add("data", data);
        send(userId, "pushes-received", new JsonPrimitive(push.toString()));
    }

    /** chat: a message posted in a chat (ChatMeta's fields) goes to its addressee, as SocketMessage reads it. */
    public void chat(JsonObject meta, JsonObject message) {
        JsonObject socketMessage = new JsonObject();
        socketMessage.add("orderId", meta.get("orderId"));
        socketMessage.add("customerId", meta.get("customerId"));
        socketMessage.addProperty("status", 1);
        socketMessage.add("message", message);
        send(message.get("toId").getAsInt(), "chat", socketMessage);
    }

    /** chatRead {lastReadId, chatId, readBy, unread: the reader's messages left unread} to every member of the chat when one of them reads it. */
    public void chatRead(JsonObject meta, int readBy, JsonElement lastReadId, int unread) {
        JsonObject read = new JsonObject();
        read.add("lastReadId", lastReadId);
        read.add("chatId", meta.get("chatId"));
        read.addProperty("readBy", readBy);
        read.addProperty("unread", unread);
        meta.getAsJsonArray("participantsIds").forEach(id -> send(id.getAsInt(), "chatRead", read));
    }

    /** Whether any connection of the account has finished its handshake. */
    public boolean connected(int userId) {
        synchronized (connections) {
            return connections.values().stream().anyMatch(c -> c.userId == userId && c.handshaken && !c.closed);
        }
    }

    /** Ends every poll (the server stops). */
    void closeAll() {
        synchronized (connections) {
            connections.values().forEach(c -> c.closed = true);
            connections.notifyAll();
        }
    }

    /** Serves the request when it is the hub's; false otherwise. */
    boolean handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (path.endsWith("/mobile-hub/negotiate") && method.equals("POST")) {
            String token = query.get("access_token");
            String header = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject account;
            synchronized (server) {
                server.authorization = token != null ? "Bearer " + token : header;
                account = server.currentUser();
            }
            if (account == null) {
                answer(ex, 401, "");
                return true;
            }
            String connectionToken = UUID.randomUUID().toString();
            synchronized (connections) {
                connections.put(connectionToken, new Connection(StubServer.id(account)));
            }
            JsonObject negotiate = new JsonObject();
            negotiate.addProperty("negotiateVersion", 1);
            negotiate.addProperty("connectionId", UUID.randomUUID().toString());
            negotiate.addProperty("connectionToken", connectionToken);
            JsonObject transport = new JsonObject();
            transport.addProperty("transport", "LongPolling");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            transport.add("transferFormats", formats);
            JsonArray transports = new JsonArray();
            transports.add(transport);
            negotiate.add("availableTransports", transports);
            answer(ex, 200, negotiate.toString());
            return true;
        }
        if (!path.endsWith("/mobile-hub")) {
            return false;
        }
        Connection c;
        synchronized (connections) {
            c = connections.get(query.get("id"));
        }
        if (c == null) {
            answer(ex, 404, "");
        } else if (method.equals("GET")) {
            answer(ex, c.closed ? 204 : 200, poll(c));
        } else if (method.equals("POST")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String record : body.split(String.valueOf(RS))) {
                if (!record.isBlank()) receive(c, JsonParser.parseString(record).getAsJsonObject());
            }
            answer(ex, 200, "");
        } else if (method.equals("DELETE")) {
            synchronized (connections) {
                c.closed = true;
                connections.values().remove(c);
                connections.notifyAll();
            }
            answer(ex, 202, "");
        } else {
            return false;
        }
        return true;
    }

    /** The records for one poll: none on the first (it only opens the transport), else held until some wait. */
    private String poll(Connection c) {
        synchronized (connections) {
            if (!c.polled) {
                c.polled = true;
                return "";
            }
            // Counted in waits, not read from the clock: under Robolectric the clock is the test's.
            for (int i = 0; i < POLL_MILLIS / 100 && c.pending.length() == 0 && !c.closed; i++) {
                try {
                    connections.wait(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (c.pending.length() == 0 && !c.closed) c.pending.append("{\"type\":6}").append(RS);
            String records = c.pending.toString();
            c.pending.setLength(0);
            return records;
        }
    }

    /** One record of the client: the handshake first, then pings (nothing to do), invocations and close. */
    private void receive(Connection c, JsonObject record) {
        synchronized (connections) {
            if (!c.handshaken) {
                // HandshakeRequestMessage {"protocol":"json","version":1}: an empty answer accepts it.
                boolean json = "json".equals(StubServer.text(record, "protocol"));
                c.pending.append(json ? "{}" : "{\"error\":\"Only the json protocol is served.\"}").append(RS);
                c.handshaken = json;
                c.closed = !json;
            } else if (record.has("type") && record.get("type").getAsInt() == 7) {
                c.closed = true;
                connections.values().remove(c);
            } else if (record.has("type") && record.get("type").getAsInt() == 1 && record.has("invocationId")) {
                // The app's client invokes no hub method: an invocation that waits for a result is refused.
                JsonObject completion = new JsonObject();
                completion.addProperty("type", 3);
                completion.add("invocationId", record.get("invocationId"));
                completion.addProperty("error", "Unknown hub method " + StubServer.text(record, "target"));
                c.pending.append(completion).append(RS);
            }
            connections.notifyAll();
        }
    }

    private static void answer(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
