/*
 * Declares the home presenter's reactions to user and system events. These include bottom bar
 * selection and reselection, optionally with extra data, in-app update install progress, role
 * choice from the role dialog and a missing runtime permission. It also exposes session and
 * profile queries.
 */
package ru.wz.android.home.interfaces;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.home.BottomBarItemEnum;
import ru.wz.android.home.SelectUserRoleDialog;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IHomePresenter extends IPresenter {
    void onBottomBarItemSelected(BottomBarItemEnum itemEnum);

    void onBottomBarItemSelected(BottomBarItemEnum itemEnum, Object data);

    void onBottomBarItemReselected(BottomBarItemEnum itemEnum);

    void onInstallStatusChanged(int status, int bytesDownloaded);

    boolean isAppUpdateProcessed(int appVersion);

    void onUserRoleSelected(SelectUserRoleDialog.UserRoleSelectedEvent event);

    void setUserRole(UserRoleEnum roleEnum);

    boolean hasUserSession();

    UserPrivate getUserProfile();

    void onRuntimePermissionMissing();
}
