/*
 * Declares the navigation the home screen can request: order, vacancy, finance and more screens,
 * notifications, phone confirmation, logout and a lack-of-money bottom sheet. It also manages a
 * back stack of bottom bar items that callers can read, replace, push to and step back through.
 */
package ru.wz.android.home.interfaces;

import java.util.Stack;

import ru.wz.android.home.BottomBarItemEnum;
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter;
import ru.wz.android.data.repositories.models.NotifyAggregated;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.shared.ILogoutNavigator;

public interface IHomeNavigator extends INavigator, ILogoutNavigator {

    void goToCreateOrder();

    void showAllVacancies();

    void showRecruiterVacancies();

    void showOrders(boolean recruiting);

    void showFinances(Integer showSubscription);

    void showMore(MoreRecyclerAdapter.ItemEnum itemEnum);

    void hideMoreChild();

    void notifyOpen(NotifyAggregated notify);

    @Override
    void logout();

    void showCreateOrderLackMoneyBottomSheet(int required, int account);

    Stack<BottomBarItemEnum> getBackStack();

    void setBackStack(Stack<BottomBarItemEnum> backStack);

    void addToBackStack();

    boolean goBack();

    boolean handleBackPressedActive();

    void goToPhoneConfirm();
}
