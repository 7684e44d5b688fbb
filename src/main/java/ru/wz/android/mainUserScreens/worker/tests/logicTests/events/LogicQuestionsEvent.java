/*
 * A DataEvent that carries one LogicQuestions value. The value is fixed at construction and read
 * back through the getter, and nothing checks it for null.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.events;

import ru.wz.android.models.LogicQuestions;
import ru.wz.android.mvp.DataEvent;

public class LogicQuestionsEvent extends DataEvent {

    private LogicQuestions logicQuestions;

    public LogicQuestionsEvent(LogicQuestions logicQuestions) {
        this.logicQuestions = logicQuestions;
    }

    public LogicQuestions getLogicQuestions() {
        return logicQuestions;
    }
}
