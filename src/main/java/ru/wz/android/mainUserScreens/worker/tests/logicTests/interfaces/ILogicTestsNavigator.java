/*
 * Navigation contract for the logic test screen; it adds only a finish operation to INavigator.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface ILogicTestsNavigator extends INavigator {
    void finish();
}
