/*
 * Presenter contract for the logic test screen: refresh state, send the answers, or cancel.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface ILogicTestsPresenter extends IPresenter {

    void updateState();

    void sendAnswers();

    void onCancel();
}
