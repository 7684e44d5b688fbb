/*
 * DataEvent carrying the same five values that AuthCodeResponse holds: method, resend method,
 * seconds until resend, captcha token and requested method. All five are set in the constructor
 * and only read afterwards.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.mvp.DataEvent;

public class AuthCodeSendEvent extends DataEvent {
    private int method;
    private int seconds_to_resend;
    private int resend_method;
    private String captchaToken;
    private int requestedMethod;

    /**
     * Parameter order differs from field order: resend_method comes second and seconds_to_resend
     * third, so swapping them at a call site compiles silently because both are ints.
     */
    public AuthCodeSendEvent(int method, int resend_method, int seconds_to_resend, String captchaToken, int requestedMethod) {
        this.method = method;
        this.resend_method = resend_method;
        this.seconds_to_resend = seconds_to_resend;
        this.captchaToken = captchaToken;
        this.requestedMethod = requestedMethod;
    }

    public int getMethod() {
        return method;
    }

    public int getResend_method() {
        return resend_method;
    }

    public int getSeconds_to_resend() {
        return seconds_to_resend;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public int getRequestedMethod() {
        return requestedMethod;
    }
}
