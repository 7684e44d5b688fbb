/*
 * Carries no data beyond DataEvent; only its type tells it apart from other events.
 */
package ru.wz.android.authorization.welcomeScreen.events;

import ru.wz.android.mvp.DataEvent;

public class UnsupportedAppVersionEvent extends DataEvent {
}
