/*
 * Wraps a caught exception as an error whose message is the exception's message.
 */
package ru.wz.android.network.spitter;

public class NetworkExceptionError extends NetworkBaseError {

    public static final int CODE = 216127248;

    public NetworkExceptionError(Exception e) {
        code = CODE;
        message = e.getMessage();
    }

}
