/*
 * Navigation contract with two actions: finishing the screen and showing support.
 */
package ru.wz.android.authorization.blockedEmail.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IBlockedEmailNavigator extends INavigator{
    void finish();
    void showSupport();
}
