/*
 * Carries an IMobileUser to listeners; unlike the other events here, it does not extend DataEvent.
 */
package ru.wz.android.events;

import ru.wz.android.models.interfaces.IMobileUser;

public class MobileUserDataEvent {

    IMobileUser mobileUser;

    public MobileUserDataEvent(IMobileUser mobileUser) {
        this.mobileUser = mobileUser;
    }

    public IMobileUser getMobileUser() {
        return mobileUser;
    }
}
