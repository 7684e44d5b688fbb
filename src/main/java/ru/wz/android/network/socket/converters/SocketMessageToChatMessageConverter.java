/*
 * Defines a converter with a private nested holder whose single field stores a preview URL.
 */
package ru.wz.android.network.socket.converters;

public class SocketMessageToChatMessageConverter {

    private class Data {
        String previewUrl;
    }
}
