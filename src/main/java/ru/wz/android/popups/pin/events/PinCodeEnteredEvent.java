/*
 * DataEvent carrying an entered PIN together with an int telling the receiver what the PIN was
 * entered for.
 */
package ru.wz.android.popups.pin.events;

import ru.wz.android.mvp.DataEvent;

public class PinCodeEnteredEvent extends DataEvent {

    /**
     * Values 1 to 4 are sequential rather than single bits (3 equals 1|2), so they name one
     * purpose each and cannot be combined.
     */
    public static final int FLAG_PIN_FOR_NEGOTIATION_ACCEPT = 1;
    public static final int FLAG_PIN_FOR_NEGOTIATION_SEND = 2;
    public static final int FLAG_PIN_FOR_APPROVE_ORDER = 3;
    public static final int FLAG_PIN_FOR_INCREASE_PRICE = 4;

    private String pinCode;
    private int passthroughFlags;

    public PinCodeEnteredEvent(String pinCode) {
        // Delegates with 0 as the flags, a value that matches none of the FLAG_ constants.
        this(pinCode, 0);
    }

    public PinCodeEnteredEvent(String pinCode, int passthroughFlags) {
        this.pinCode = pinCode;
        this.passthroughFlags = passthroughFlags;
    }

    public String getPinCode() {
        return pinCode;
    }

    public int getPassthroughFlags() {
        return passthroughFlags;
    }
}
