/*
 * View contract that renders a question with its answer text and three int values, a two-button
 * answer variant, and the wrong-answer or accepted result.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IResponsibilityTestView extends IView {
    void setupView(String text, String leftAnswer, int firstRight, int secondRight, int thirdRight);
    void setupTwoButtons(String yesAnswer, String noAnswer);
    void showWrongAnswers();
    void showTestAccepted();
}
