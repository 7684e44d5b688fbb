/*
 * Event that carries a single int vote for a communication rating change.
 */
package ru.wz.android.userinfo.events;

public class CommunicationRateChangedEvent {

    private int vote;

    public CommunicationRateChangedEvent(int vote) {
        this.vote = vote;
    }

    public int getVote() {
        return vote;
    }
}
