/*
 * Gives the rules presenter access to stored test data; its one operation clears the saved answers
 * of the rules test through the injected tests provider.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesInteractor;

public class RulesInteractor implements IRulesInteractor {

    @Inject
    TestsProvider testsProvider;

    public RulesInteractor() {
        // Injection happens only when the main component exists; otherwise testsProvider stays
        // null.
        MainComponent mainComponent = Injector.getMainComponent();
        if(mainComponent!=null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void clearAnswers() {
        testsProvider.clearRulesTestAnswers();
    }
}
