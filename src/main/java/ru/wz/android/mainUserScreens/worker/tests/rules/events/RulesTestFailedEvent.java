/*
 * Event object with no data, marking that the rules test was failed.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.events;

import ru.wz.android.mvp.DataEvent;

public class RulesTestFailedEvent extends DataEvent {
}
