/*
 * Shared string constants: keys for servers and API versions, a socket hub name, query-string
 * separators and scope names. As interface fields they are compile-time constants, inlined into
 * callers.
 */
package ru.wz.android.network;

public interface WZApi {
    String ALT_SERVER = "alt";
    String MAIN_SERVER = "main";
    String FILE_SERVER = "file";
    String API_SERVER = "api_version";
    String ALT_API = "alt_api_version";
    String INSOLVO_LINK = "insolvo_link";

    String SOCKET_MESSAGES_HUB = "mobile-hub";

    /**
     * These two match the pair and key-value separators of a URL query string.
     */
    String AND = "&";
    String EQ = "=";

    String SCOPE_WZ_API = "wz-api";
    String SCOPE_NOTIFY_SERVICE = "notify-service";
    String SCOPE_MESSAGE_SERVICE = "message-service";
    String SCOPE_PUSH_SERVICE = "push-service";
    String SCOPE_MOBILE_API = "mobile-api";
    String SCOPE_OFFER_SERVICE = "offer-service";
    String SCOPE_STATISTICS_SERVICE = "statistics-service";
    String SCOPE_OFFLINE_ACCESS = "offline_access";
}
