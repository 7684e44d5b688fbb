package ru.wz.android.mainUserScreens.abstractOrderLists.interfaces;

import java.util.ArrayList;

import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.orders.order.pages.orderAbout.interfaces.IOrderControlNavigator;

/**
 * Screen transitions an order list can trigger, from creating orders and filters to rules checks
 * and order pages.
 */
public interface IOrdersListNavigator extends INavigator {
    IHomeNavigator getHomeControl();
    void showLogicTests();

    void gotoNotificationSettings();

    void gotoFilters();

    void gotoCreateOrderOrVacancySelector();

    void gotoOrderCreate(int wizardId, int _mode);

    void gotoCardAttach();

    void showRulesRead();

    void showRulesTest();

    void showRulesTestCompleted();

    /**
     * Takes an ArrayList rather than a List, so callers must supply that concrete type.
     */
    void showResponsibilityAgreement(ArrayList<ResponsibilityQuestion> requiredQuestions);

    void gotoOrderNew(OrderPublic orderPublic);

    void gotoProfile(int orgId);

    void gotoOrder(OrderPublic orderPublic);
    IOrderControlNavigator getOrderControl();
}
