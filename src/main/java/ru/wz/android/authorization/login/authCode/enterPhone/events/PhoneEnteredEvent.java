/*
 * Carries a phone string, set only in the constructor and read through its getter.
 */
package ru.wz.android.authorization.login.authCode.enterPhone.events;

import ru.wz.android.mvp.DataEvent;

public class PhoneEnteredEvent extends DataEvent {

    private String phone;

    public PhoneEnteredEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
