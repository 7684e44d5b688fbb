/*
 * Navigation contract for the rules test screen, with one route to rules reading.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IRulesTestNavigator extends INavigator {

    void gotoRulesRead();

}
