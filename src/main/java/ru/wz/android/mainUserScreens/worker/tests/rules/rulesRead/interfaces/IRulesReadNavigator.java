/*
 * Navigation contract whose one move leads from rules reading to the test.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IRulesReadNavigator extends INavigator {
    void gotoTest();
}
