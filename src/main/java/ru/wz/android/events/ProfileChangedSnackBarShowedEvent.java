/*
 * Marker event with no data that extends no base class, unlike the DataEvent subclasses.
 */
package ru.wz.android.events;

public class ProfileChangedSnackBarShowedEvent {
    public ProfileChangedSnackBarShowedEvent() {}
}
