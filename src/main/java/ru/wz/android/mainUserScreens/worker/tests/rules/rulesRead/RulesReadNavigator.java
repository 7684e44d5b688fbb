/*
 * Navigation for the rules-read screen: gotoTest casts the hosting context to IRulesView and asks
 * it to show the rules test.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class RulesReadNavigator extends BaseNavigator implements IRulesReadNavigator {

    public RulesReadNavigator(IView view) {
        super(view);
    }

    /**
     * The context must implement IRulesView, or the cast throws ClassCastException.
     */
    @Override
    public void gotoTest() {

        ((IRulesView)getContext()).showRulesTest();
    }
}
