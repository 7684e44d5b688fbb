/*
 * An error with its own fixed code for a request that was cancelled.
 */
package ru.wz.android.network.spitter;

public class NetworkCancelledError extends NetworkBaseError {

    public static final int CODE = 211897569;

    public NetworkCancelledError() {
        code = CODE;
        message = "Request was cancelled";
    }

}
