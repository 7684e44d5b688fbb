/*
 * Declares what the home view must display or check: app updates and their prompts, role
 * selection, rating and subscription dialogs, bottom bar selection, unread notification count, the
 * menu notify marker and toolbar money visibility.
 */
package ru.wz.android.home.interfaces;

import ru.wz.android.finances.views.ToolbarWithFinances;
import ru.wz.android.home.BottomBarItemEnum;
import ru.wz.android.mvp.interfaces.IView;

public interface IHomeView extends IView {

    void checkForAppUpdates();

    void showSelectUserRole();

    void showNewVersionDownloaded();

    void showRateDialog();

    void showVacanciesSubscriptionDialog(Float price);

    void setSelectedBottomBarItem(BottomBarItemEnum itemEnum);

    ToolbarWithFinances getToolbar();

    void updateUnreadNotifications(int count);

    void showMenuNotify();

    void hideMenuNotify();

    void checkRuntimePermissions();

    void showToolbarMoney();

    void hideToolbarMoney();
}
