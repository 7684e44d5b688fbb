/*
 * Carries a communication rate together with a user id; both values are set once in the
 * constructor and afterwards only read through the two getters.
 */
package ru.wz.android.profile.events;

import ru.wz.android.models.CommunicationRate;

public class CommunicationRateSelfDataEvent {
    private CommunicationRate communicationRate;
    private int userId;

    public CommunicationRateSelfDataEvent(CommunicationRate communicationRate, int userId) {
        this.communicationRate = communicationRate;
        this.userId = userId;
    }

    public CommunicationRate getCommunicationRate() {
        return communicationRate;
    }

    public int getUserId() {
        return this.userId;
    }
}
