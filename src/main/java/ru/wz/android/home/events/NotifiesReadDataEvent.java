/*
 * Empty marker event whose type alone carries its meaning to receivers.
 */
package ru.wz.android.home.events;

public class NotifiesReadDataEvent {
}
