/*
 * Event wrapping a list of Notify objects; the constructor stores the list and the getter returns
 * that same reference.
 */
package ru.wz.android.home.events;

import java.util.ArrayList;

import ru.wz.android.models.Notify;

public class NotifiesListUpdatedDataEvent {

    private ArrayList<Notify> notifies;

    public NotifiesListUpdatedDataEvent(ArrayList<Notify> notifies) {
        this.notifies = notifies;
    }

    public ArrayList<Notify> getNotifies() {
        return notifies;
    }
}
