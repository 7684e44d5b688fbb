/*
 * Navigation contract for passport confirmation: open the site, show support, or close the screen.
 */
package ru.wz.android.profile.passportConfirm.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IPassportConfirmNavigator extends INavigator {
    void gotoSite();
    void showSupport();

    void finish();
}
