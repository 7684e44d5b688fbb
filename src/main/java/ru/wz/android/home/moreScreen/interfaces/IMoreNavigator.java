/*
 * Declares the screens the more section can open, plus a call that restores its child fragment.
 */
package ru.wz.android.home.moreScreen.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IMoreNavigator extends INavigator {

    void gotoProfile();
    void showBonusesAndPromoCodes();
    void showNotificationsSettings();
    void showSendFeedback();
    void showAboutApp();

    void restoreChildFragment();
}
