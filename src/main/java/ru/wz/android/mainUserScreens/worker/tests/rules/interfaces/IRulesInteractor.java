/*
 * Interactor contract for the rules screen that adds a single clearAnswers operation.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IRulesInteractor extends Interactor {

    void clearAnswers();
}
