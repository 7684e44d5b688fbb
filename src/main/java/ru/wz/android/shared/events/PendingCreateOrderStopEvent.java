/*
 * Stop-event subtype with no members; only its type sets it apart.
 */
package ru.wz.android.shared.events;

public class PendingCreateOrderStopEvent extends PendingDataStopEvent {
}
