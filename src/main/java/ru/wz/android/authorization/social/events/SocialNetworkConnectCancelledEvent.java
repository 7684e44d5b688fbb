/*
 * Event holding the id of a social network whose connection was cancelled; getNetworkId returns
 * the id passed at construction.
 */
package ru.wz.android.authorization.social.events;

import ru.wz.android.mvp.DataEvent;

/**
 * Ивент
 */
public class SocialNetworkConnectCancelledEvent extends DataEvent {
    private String socialNetworkId;

    public SocialNetworkConnectCancelledEvent(String socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public String getNetworkId() {
        return socialNetworkId;
    }
}
