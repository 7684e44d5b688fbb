package ru.wz.android.mvp;

public class DataEvent {
    /**
     * Common base for auth request failure events.
     */
    public static class AuthRequestEventBase {

    }

    // исход :"No token found or bad token"
    public static class NoTokenEvent extends AuthRequestEventBase{

    }

    public static class BadSignEvent extends AuthRequestEventBase{

    }

}
