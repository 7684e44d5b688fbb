/*
 * Presenter contract for the responsibility test: it receives the question list, left and right
 * answer clicks, an end click and a close request.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces;

import java.util.ArrayList;

import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IResponsibilityTestPresenter extends IPresenter {
    void clickedLeft();
    void clickedRight();
    void setQuestions(ArrayList<ResponsibilityQuestion> responsibilityQuestions);
    void endClicked();
    void close();
}
