/*
 * Event object carrying the list of rules test questions. The list is passed in at construction
 * and returned as is by getQuestions.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.events;

import java.util.List;

import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.mvp.DataEvent;

public class RulesTestQuestionsEvent extends DataEvent {

    private List<RulesTestQuestion> questions;

    public List<RulesTestQuestion> getQuestions() {
        return questions;
    }

    public RulesTestQuestionsEvent(List<RulesTestQuestion> questions) {
        this.questions = questions;
    }
}
