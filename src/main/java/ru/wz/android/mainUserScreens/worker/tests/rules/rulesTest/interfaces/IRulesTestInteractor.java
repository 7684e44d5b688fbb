/*
 * Declares the operations for loading test questions, recording one chosen answer per question,
 * and sending answers.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IRulesTestInteractor extends Interactor{
    void getQuestions();

    void setAnswer(int questionId, int answerId);

    void sendAnswers();
}
