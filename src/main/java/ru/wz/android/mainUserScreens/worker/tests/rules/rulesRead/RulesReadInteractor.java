/*
 * Data access for the rules-read screen. Both operations are forwarded to an injected
 * TestsProvider: fetching the pages and marking reading as finished.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadInteractor;
import ru.wz.android.models.RulesReadPage;

public class RulesReadInteractor implements IRulesReadInteractor {

    @Inject
    TestsProvider testsProvider;

    public RulesReadInteractor() {

        // Injection runs only when Injector returns a component; with none, testsProvider keeps
        // its default null.
        MainComponent mainComponent = Injector.getMainComponent();

        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    //----------------------------------------------------------------------------------------------
    // IRulesReadInteractor
    //----------------------------------------------------------------------------------------------

    @Override
    public List<RulesReadPage> getPages() {
        // The presenter treats a null result as "not loaded yet" and waits for a pages event.
        return testsProvider.getRulesReadPages();
    }

    @Override
    public void finishRulesRead() { testsProvider.finishRulesRead(); }
}
