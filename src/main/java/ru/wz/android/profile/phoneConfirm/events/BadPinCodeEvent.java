/*
 * Event reporting the remaining pin code attempts; the constructor stores the count unchecked and
 * the getter returns it.
 */
package ru.wz.android.profile.phoneConfirm.events;

import ru.wz.android.mvp.DataEvent;

public class BadPinCodeEvent extends DataEvent {
    private int remainAttempts;

    public BadPinCodeEvent(int remainAttempts) {
        this.remainAttempts = remainAttempts;
    }

    public int getRemainAttempts() {
        return remainAttempts;
    }
}
