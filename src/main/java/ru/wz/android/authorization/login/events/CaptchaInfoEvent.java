/*
 * Wraps one AuthSettings object; unlike most events here, it does not extend DataEvent.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.data.settings.models.AuthSettings;

public class CaptchaInfoEvent {

    private AuthSettings info;

    public CaptchaInfoEvent(AuthSettings info) {
        this.info = info;
    }

    public AuthSettings getInfo() {
        return info;
    }
}
