/*
 * Declares the data operations the new-order presenter calls. Most are void requests whose results
 * the presenter receives as events, while the two value-returning lookups may return null.
 */
package ru.wz.android.orders.ordernew.about.interfaces;

import java.util.List;

import ru.wz.android.finances.subscription.interfaces.ISubscriptionPaymentInteractor;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit;
import ru.wz.android.roster.models.OnlineRosterItem;

public interface IOrderNewAboutInteractor extends Interactor, ISubscriptionPaymentInteractor {
    void getOrder(int id);

    PriceLimit getPriceLimits();

    void forceLoadProfile();

    /**
     * The presenter passes true only when the order has a non-zero city id.
     */
    void getCanReceiveStatus(boolean hasLocations);

    void declineOrder(List<OrderPublic> orders);

    void getEmployerInfo(int employerID);

    /**
     * Returns null when no status is cached; the presenter then waits for roster events.
     */
    OnlineRosterItem getOnlineStatus(int userId);

    void getTestsStatus();

    void getResponsibilityTest();
}
