/*
 * DataEvent carrying the action code chosen in the unsupported-feature dialog; GO_TO_MARKET is the
 * only code defined and the one that dialog posts.
 */
package ru.wz.android.popups.unsupportedFeature.events;

import ru.wz.android.mvp.DataEvent;

public class UnsupportedFeatureDialogEvent extends DataEvent {
    public static final int GO_TO_MARKET = 1;
    private int eventCode;

    public UnsupportedFeatureDialogEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
