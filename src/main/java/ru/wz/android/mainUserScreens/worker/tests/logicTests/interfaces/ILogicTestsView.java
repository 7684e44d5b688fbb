/*
 * View contract for the logic test screen: show or hide the send button, receive questions,
 * answers, wrong-answer indices and page indicators, jump to a page, and redraw the indicators.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces;

import java.util.List;
import java.util.Set;

import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.Page;

public interface ILogicTestsView extends IView {

    void hideSendButton();

    void showSendButton();

    void setQuestions(LogicQuestions questions, LogicAnswers answers, Set<Integer> wrongAnswers, List<Page> pages);

    void gotoPage(int index);

    void updateIndicatorStates(List<Page> pages);
}
