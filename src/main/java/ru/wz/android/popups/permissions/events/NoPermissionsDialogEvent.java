/*
 * DataEvent reporting the choice made in a missing-permissions dialog as an int code; the
 * constructor stores any int without checking it against REJECT or GO_TO_SETTINGS.
 */
package ru.wz.android.popups.permissions.events;

import ru.wz.android.mvp.DataEvent;

public class NoPermissionsDialogEvent extends DataEvent {
    public static final int REJECT = 1;
    public static final int GO_TO_SETTINGS = 2;
    private int eventCode;

    public NoPermissionsDialogEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
