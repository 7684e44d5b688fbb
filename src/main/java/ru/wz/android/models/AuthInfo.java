/*
 * Holds an enabled flag and a captcha site key. Both are set once in the constructor, and the
 * class has no setters.
 */
package ru.wz.android.models;

public class AuthInfo {
    private boolean enable;
    private String captchaSiteKey;

    public AuthInfo(boolean enable, String captchaSiteKey) {
        this.enable = enable;
        this.captchaSiteKey = captchaSiteKey;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getCaptchaSiteKey() {
        return captchaSiteKey;
    }
}
