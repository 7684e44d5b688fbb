package ru.wz.android.mainUserScreens.interfaces;

import android.util.SparseIntArray;

import androidx.viewpager.widget.ViewPager;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Follows the tab pager of the orders screen and shows the unread messages per order status.
 */
public interface IUserPresenter extends IPresenter, ViewPager.OnPageChangeListener {
    /**
     * @param unreadCounts unread messages keyed by order status
     */
    void updateUnreadMessagesNotifications(SparseIntArray unreadCounts);
}
