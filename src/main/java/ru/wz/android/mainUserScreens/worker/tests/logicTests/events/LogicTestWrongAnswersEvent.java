/*
 * A DataEvent that carries a set of wrong-answer indices. The set is kept by reference as given,
 * so later changes to it show through the getter.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.events;

import java.util.Set;

import ru.wz.android.mvp.DataEvent;

public class LogicTestWrongAnswersEvent extends DataEvent {

    private Set<Integer> wrongAnswers;

    public LogicTestWrongAnswersEvent(Set<Integer> wrongAnswers) {
        this.wrongAnswers = wrongAnswers;
    }

    public Set<Integer> getWrongAnswers() {
        return wrongAnswers;
    }
}
