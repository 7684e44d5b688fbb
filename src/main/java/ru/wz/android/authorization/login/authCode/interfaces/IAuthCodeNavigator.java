/*
 * Navigation contract for the code screen: closing it, opening an email app, and showing support.
 */
package ru.wz.android.authorization.login.authCode.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IAuthCodeNavigator extends INavigator {
    void closeWindow();

    void openEmailApp();

    void showSupport();
}
