/*
 * Declares what the More screen view must display: the user role, the about menu item, a logout
 * dialog and unread counts.
 */
package ru.wz.android.home.moreScreen.interfaces;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.mvp.interfaces.IView;

public interface IMoreView extends IView {
    void showUserRole(UserRoleEnum role);
    void showMenuAbout();
    void hideMenuAbout();
    void showLogoutDialog();
    void updateUnreadNotifications(int rateNotifiesCount, int chatNotificationsCount);
}
