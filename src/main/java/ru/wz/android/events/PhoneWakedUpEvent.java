/*
 * Event with no data, signalling that the phone has woken up.
 */
package ru.wz.android.events;

import ru.wz.android.mvp.DataEvent;

public class PhoneWakedUpEvent extends DataEvent {
    public PhoneWakedUpEvent() {
    }
}
