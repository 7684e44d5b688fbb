/*
 * Declares the data side of the logic test: loading questions, saving, reading and sending a
 * LogicAnswers object, and reading or removing entries in a set of wrong-answer page numbers.
 * getQuestions returns nothing, so loaded questions must reach callers by another path.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces;

import java.util.Set;

import ru.wz.android.models.LogicAnswers;
import ru.wz.android.mvp.interfaces.Interactor;

public interface ILogicTestsInteractor extends Interactor {

    void getQuestions();

    Set<Integer> getWrongAnswers();

    void saveAnswers(LogicAnswers answers);

    LogicAnswers getAnswers();

    void sendAnswers(LogicAnswers answers);

    void removeWrongAnswer(int pageNumber);
}
