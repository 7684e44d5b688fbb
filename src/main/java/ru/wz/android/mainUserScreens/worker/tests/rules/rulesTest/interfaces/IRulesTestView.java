/*
 * Display contract for the rules test: next-button state, page and indicator position, the
 * question list, and a failed-test stub.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces;

import java.util.List;

import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.mvp.interfaces.IView;

public interface IRulesTestView extends IView {

    void disableNextButton();

    void enableNextButton();

    void gotoPage(int position);

    void updateIndicatorStates(int position);

    void setQuestions(List<RulesTestQuestion> questions);

    void showTestFailedStub();
}
