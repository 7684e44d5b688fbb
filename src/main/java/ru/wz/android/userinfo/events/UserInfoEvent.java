/*
 * Event that wraps a User; the getter returns the same reference it was given.
 */
package ru.wz.android.userinfo.events;

import ru.wz.android.models.candidate.User;

public class UserInfoEvent {

    User user;

    public UserInfoEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
