/*
 * Wraps a list of responsibility questions in a DataEvent; the constructor stores the list
 * reference as given and getQuestions returns that same reference.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.events;

import java.util.ArrayList;

import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.DataEvent;

public class ResponsibilityTestLoadDataEvent extends DataEvent {
    ArrayList<ResponsibilityQuestion> questions;

    public ResponsibilityTestLoadDataEvent(ArrayList<ResponsibilityQuestion> questions) {
        this.questions = questions;
    }

    public ArrayList<ResponsibilityQuestion> getQuestions() { return questions; }
}
