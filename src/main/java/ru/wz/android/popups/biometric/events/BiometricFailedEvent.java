/*
 * DataEvent for a failed biometric attempt that holds only the flags given at construction and
 * returns them unchanged.
 */
package ru.wz.android.popups.biometric.events;

import ru.wz.android.mvp.DataEvent;

public class BiometricFailedEvent extends DataEvent {
    private int passThroughFlags;

    public BiometricFailedEvent(int passThroughFlags) {
        this.passThroughFlags = passThroughFlags;
    }

    public int getPassThroughFlags() {
        return passThroughFlags;
    }
}
