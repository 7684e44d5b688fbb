/*
 * Event carrying a UserPrivate profile; unlike the order events, it does not extend DataEvent.
 */
package ru.wz.android.events;

import ru.wz.android.data.session.models.UserPrivate;

public class UserProfileDataEvent {

    UserPrivate userProfile;

    public UserProfileDataEvent(UserPrivate userProfile){
        this.userProfile = userProfile;
    }

    public UserPrivate getUserProfile() {
        return userProfile;
    }
}
