/*
 * Interactor contract for the responsibility test, with a single call that takes the list of
 * responsibility questions to be checked.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces;

import java.util.ArrayList;

import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IResponsibilityTestInteractor extends Interactor {
    void checkResponsibilityTest(ArrayList<ResponsibilityQuestion> responsibilityQuestions);
}
