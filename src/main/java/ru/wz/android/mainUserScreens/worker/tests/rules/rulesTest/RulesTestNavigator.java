/*
 * Opens the rules-reading screen after a failed test by calling showRulesRead on the hosting view,
 * which must implement IRulesView or the cast throws ClassCastException.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class RulesTestNavigator extends BaseNavigator implements IRulesTestNavigator {
    public RulesTestNavigator(IView context) {
        super(context);
    }

    @Override
    public void gotoRulesRead() {
        ((IRulesView)getContext()).showRulesRead(1);
    }
}
