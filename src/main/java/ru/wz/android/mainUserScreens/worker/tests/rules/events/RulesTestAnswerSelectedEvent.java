/*
 * Event object recording that an answer was picked in the rules test. It holds a question id and
 * an answer id, both set only in the constructor.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.events;

import ru.wz.android.mvp.DataEvent;

public class RulesTestAnswerSelectedEvent extends DataEvent {

    private int questionId;
    private int answerId;

    public RulesTestAnswerSelectedEvent(int questionId, int answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
