/*
 * Marker contract for phone-entry navigation, adding nothing beyond what INavigator declares.
 */
package ru.wz.android.authorization.login.authCode.enterPhone.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IEnterPhoneNavigator extends INavigator {
}
