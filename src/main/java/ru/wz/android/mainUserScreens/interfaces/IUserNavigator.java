package ru.wz.android.mainUserScreens.interfaces;

import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.mvp.interfaces.INavigator;

/**
 * Routes of the orders screens shared by both roles.
 */
public interface IUserNavigator extends INavigator {
    IHomeNavigator getHomeControl();

    void showTests();

    void showLogicTests();

    void showRulesRead();

    void showRulesTest();

    void showRulesTestCompleted();
}
