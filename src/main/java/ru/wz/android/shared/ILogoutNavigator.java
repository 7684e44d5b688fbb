/*
 * Navigation contract with two logout routes; one also signals that an update is needed.
 */
package ru.wz.android.shared;

import ru.wz.android.mvp.interfaces.INavigator;

public interface ILogoutNavigator extends INavigator {
    void logout();

    void logoutWithUpdate();
}
