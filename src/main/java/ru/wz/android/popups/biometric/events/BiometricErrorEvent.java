/*
 * Carries the details of a biometric error as a DataEvent: a numeric error code, its text, a
 * free-form description, and caller-supplied flags. Every value is set once by the constructor and
 * only read back through getters.
 */
package ru.wz.android.popups.biometric.events;

import ru.wz.android.mvp.DataEvent;

public class BiometricErrorEvent extends DataEvent {
    private int errorCode;
    private String errorText;
    /**
     * Stored only to be handed back unchanged through getPassThroughFlags; this class never
     * interprets it.
     */
    private int passThroughFlags;
    private String description;

    public BiometricErrorEvent(int errorCode, String errorText, int passThroughFlags, String description) {
        this.errorCode = errorCode;
        this.errorText = errorText;
        this.passThroughFlags = passThroughFlags;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public int getPassThroughFlags() {
        return passThroughFlags;
    }

    public String getDescription() {
        return description;
    }
}
