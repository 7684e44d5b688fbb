/*
 * Navigator contract for the rules screen that adds a finish operation to the base navigator.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IRulesNavigator extends INavigator {

    void finish();

}
