/*
 * Payload-free DataEvent; subscribers react to its type alone.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.mvp.DataEvent;

public class LoadingStopEvent extends DataEvent {
}
