/*
 * Carries the outcome of a successful biometric check as a data event, holding an int of flags
 * passed through unchanged plus a description string.
 */
package ru.wz.android.popups.biometric.events;

import ru.wz.android.mvp.DataEvent;

public class BiometricSuccessEvent extends DataEvent {
    private int passThroughFlags;
    private String description;

    public BiometricSuccessEvent(int flags, String description) {
        this.passThroughFlags = flags;
        this.description = description;
    }

    public int getPassThroughFlags() { return this.passThroughFlags; }
    public String getDescription() { return this.description; }
}
