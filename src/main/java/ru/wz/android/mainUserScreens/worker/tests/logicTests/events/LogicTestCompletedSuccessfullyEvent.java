/*
 * A DataEvent with no fields, so a receiver can react only to its type.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.events;

import ru.wz.android.mvp.DataEvent;

public class LogicTestCompletedSuccessfullyEvent extends DataEvent {

    public LogicTestCompletedSuccessfullyEvent() {
    }
}
