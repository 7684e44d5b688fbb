/*
 * Response model for the code-send request. It holds the server result string, the method, the
 * resend method and the seconds until resend. It also holds the captcha token and requested
 * method, which AuthCodeRequest copies in from the request. Every field is a plain mutable
 * property. The int constants name method codes, and the string constants list result values to
 * compare getResult against.
 */
package ru.wz.android.authorization.login.net;

import ru.wz.android.mvp.NetworkEvent;

public class AuthCodeResponse extends NetworkEvent {

    /**
     * Method codes run from 0 to 3; LoginRequest defaults to METHOD_LETTER, and requestedMethod
     * receives the int that AuthCodeRequest sent.
     */
    public static final int METHOD_LETTER = 0;
    public static final int METHOD_LETTER_SHORT = 1;
    public static final int METHOD_PHONE = 2;
    public static final int METHOD_SMS = 3;

    public static final String RESULT_INTERNAL_ERROR = "internal_error";
    public static final String RESULT_EMAIL_BLOCKED = "email_blocked";
    public static final String RESULT_BANNED = "banned";
    public static final String RESULT_CAPTCHA_WRONG = "captcha_wrong";
    public static final String RESULT_INVALID_SOCIAL_LOGIN = "invalid_username_or_password";
    public static final String RESULT_OK = "ok";
    public static final String RESULT_METHOD_DISABLED = "method_disabled";
    public static final String RESULT_PHONE_METHOD_DISABLED = "phone_method_disabled";
    public static final String RESULT_NOT_ACTIVATED = "not_activated";
    public static final String RESULT_WAIT_AND_RESEND = "wait_and_resend";

    /**
     * result is null until it is set, so RESULT_OK.equals(getResult()) avoids a
     * NullPointerException where getResult().equals(...) would not.
     */
    private String result;
    private int method;
    /**
     * seconds_to_resend and resend_method read 0 when never set, and 0 is also METHOD_LETTER.
     */
    private int seconds_to_resend;
    private int resend_method;
    private String captchaToken;
    private int requestedMethod;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getSeconds_to_resend() {
        return seconds_to_resend;
    }

    public void setSeconds_to_resend(int seconds_to_resend) {
        this.seconds_to_resend = seconds_to_resend;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * getResendMethod reads the same resend_method field that setResend_method writes.
     */
    public int getResendMethod() {
        return resend_method;
    }

    public void setResend_method(int resend_method) {
        this.resend_method = resend_method;
    }

    /**
     * AuthCodeRequest fills this field and requestedMethod from its own values; the token stays
     * null when the request had none.
     */
    public void setCaptchaToken(String token) {
        this.captchaToken = token;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public int getRequestedMethod() {
        return requestedMethod;
    }

    public void setRequestedMethod(int method) {
        this.requestedMethod = method;
    }
}
