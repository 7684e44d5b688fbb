/*
 * Navigator for the logic-test screen whose one action closes the screen.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import android.app.Activity;

import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class LogicTestsNavigator extends BaseNavigator implements ILogicTestsNavigator {
    public LogicTestsNavigator(IView view) {
        super(view);
    }

    /**
     * The view must be an Activity, or this cast fails.
     */
    @Override
    public void finish() {
        ((Activity) view).finish();
    }
}
