/*
 * Marker event with no fields, so its type alone carries the meaning.
 */
package ru.wz.android.finances.events;

public class WorkerSubscriptionPayedEvent {
}
