package ru.wz.android.mainUserScreens.interfaces;

import ru.wz.android.mvp.interfaces.IView;

/**
 * The orders screen of a role: tabs of order lists, each tab with an unread messages badge.
 */
public interface IUserView extends IView {
    void switchToPage(int page);

    void setTabBadge(int tabIndex, int count);
}
