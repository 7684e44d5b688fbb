/*
 * Logic-test interactor that passes each call straight to the tests provider. It starts and
 * finishes the test, saves and reads back answers, and reads or clears entries of the wrong-answer
 * set. Its own methods return no server results. Those come from the provider, and the presenter
 * receives them as events. Injection happens in the constructor, and only when the injector holds
 * a main component.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import java.util.Set;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsInteractor;
import ru.wz.android.models.LogicAnswers;

public class LogicTestsInteractor implements ILogicTestsInteractor {

    @Inject
    TestsProvider testsProvider;

    public LogicTestsInteractor() {
        MainComponent component = Injector.getMainComponent();

        // With no main component, injection is skipped and testsProvider stays null.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void getQuestions() {
        testsProvider.startLogicTests();
    }

    @Override
    public void sendAnswers(LogicAnswers answers) {
        testsProvider.finishLogicTests(answers);
    }

    @Override
    public void saveAnswers(LogicAnswers answers) {
        testsProvider.saveLogicAnswers(answers);
    }

    @Override
    public LogicAnswers getAnswers() {
        return testsProvider.getLogicAnswers();
    }

    @Override
    public Set<Integer> getWrongAnswers() {
        return testsProvider.getWrongLogicAnswers();
    }

    @Override
    public void removeWrongAnswer(int number) {
        testsProvider.removeWrongLogicAnswer(number);
    }
}
