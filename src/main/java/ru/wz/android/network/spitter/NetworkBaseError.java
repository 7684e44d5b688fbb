package ru.wz.android.network.spitter;

/**
 * One error of a response: the server's code and text (the "errors" list of a response), or an
 * error the client makes itself (HTTP failure, exception, cancellation).
 */
public class NetworkBaseError {

    protected int code;

    protected String message;

    public NetworkBaseError() {
    }

    public NetworkBaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
