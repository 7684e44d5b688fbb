/*
 * DataEvent carrying one int, the remaining attempts count, which is set once in the constructor
 * and read through its getter.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.mvp.DataEvent;

public class AuthCodeNeededEvent extends DataEvent {
    private int remainAttempts;

    public AuthCodeNeededEvent(int remainAttempts) {
        this.remainAttempts = remainAttempts;
    }

    public int getRemainAttempts() {
        return remainAttempts;
    }
}
