/*
 * Forwards rules-test actions to the injected TestsProvider: starting the test, recording an
 * answer and finishing it. No method returns data; the presenter takes the results from events it
 * subscribes to.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestInteractor;

public class RulesTestInteractor implements IRulesTestInteractor {
    @Inject
    TestsProvider testsProvider;

    public RulesTestInteractor() {
        MainComponent comp = Injector.getMainComponent();
        // Injection is skipped when no main component exists, which leaves testsProvider null.
        if(comp != null) {
            comp.inject(this);
        }
    }

    @Override
    public void getQuestions() {
        testsProvider.startRulesTest();
    }

    @Override
    public void setAnswer(int questionId, int answerId) {
        testsProvider.setRulesTestAnswer(questionId, answerId);
    }

    @Override
    public void sendAnswers() {
        testsProvider.finishRulesTest();
    }
}
