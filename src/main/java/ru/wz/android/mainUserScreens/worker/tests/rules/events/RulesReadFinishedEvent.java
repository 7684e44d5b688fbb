/*
 * Event object with no data, marking that reading the rules has finished.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.events;

import ru.wz.android.mvp.DataEvent;

public class RulesReadFinishedEvent extends DataEvent {
}
