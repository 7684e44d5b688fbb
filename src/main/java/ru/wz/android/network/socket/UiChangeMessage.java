/*
 * Holds one "newChanges" push from the hub as a numeric type code, one key and an optional array
 * of keys. It is filled from a Gson map by SocketProvider's handler and then passed to UI
 * observers.
 */
package ru.wz.android.network.socket;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class UiChangeMessage {
    /**
     * Values sent by the server in the "type" field. The numbers are not continuous, so they must
     * match the server.
     */
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_NOTIFICATIONS_LIST = 2;
    public static final int TYPE_CANDIDATES_BY_ORDER = 6;
    public static final int TYPE_NEW_ORDERS_LIST = 7;
    public static final int TYPE_MY_ORDERS_LIST = 8;
    public static final int TYPE_ORDER_OPERATIVES = 9;
    public static final int TYPE_CHAT_MESSAGES_ALLOWED = 12;
    public static final int TYPE_TYPING_START = 13;
    public static final int TYPE_TYPING_STOP = 14;

    public static final int TYPE_CUSTOMER_PAYMENT_SUBSCRIPTION = 102;
    public static final int TYPE_CUSTOMER_SAFE_DEAL_PAYMENT_SUBSCRIPTION = 103;

    private int type;
    private long key;
    private long[] keys;

    public UiChangeMessage() {
    }

    /**
     * Numbers in the map are converted by SocketConverterUtils. When "keys" is absent, keys stays
     * null rather than empty, so callers must check for null.
     */
    public UiChangeMessage(LinkedTreeMap message) {
        type = SocketConverterUtils.convertToInt(message.get("type"));
        key = SocketConverterUtils.convertToLong(message.get("key"));
        // The cast needs "keys" to be a JSON array; any other value throws here, and
        // SocketProvider's handler catches that and skips the message.
        ArrayList keysArray = (ArrayList) message.get("keys");
        if (keysArray != null) {
            keys = new long[keysArray.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = SocketConverterUtils.convertToLong(keysArray.get(i));
            }
        }
    }

    public int getType() {
        return type;
    }

    public long getKey() {
        return key;
    }

    public long[] getKeys() {
        return keys;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setKeys(long[] keys) {
        this.keys = keys;
    }
}
