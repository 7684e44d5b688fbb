/*
 * Data operations for the order details page, plus subscription payment through the inherited
 * interface. Lookups such as the user id, online status, category and subcategory names and the
 * stored PIN return their answer directly. Load and change calls such as getOrder, increasePrice
 * and cancelOrder are void, so their results must reach the presenter some other way.
 */
package ru.wz.android.orders.order.pages.orderAbout.interfaces;

import java.util.List;

import ru.wz.android.finances.subscription.interfaces.ISubscriptionPaymentInteractor;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.ICategory;
import ru.wz.android.mvp.interfaces.Interactor;
import ru.wz.android.roster.models.OnlineRosterItem;

public interface IOrderAboutInteractor extends Interactor, ISubscriptionPaymentInteractor {
    int getMyUserId();

    OnlineRosterItem getOnlineStatus(int workerId);

    void getOrder(int orderId);

    void getWorkerInfo(int orderId, int workerId);

    void getEmployerInfo(int employerId);

    void getCategories();

    ICategory getCategoryById(int categoryId);

    String getSubcategoryNameById(int subcategoryId);

    void getTestsStatus();

    void increaseDuration(int orderId, long addition);

    void increasePrice(int orderId, int newPrice);

    void cancelOrder(int orderId);

    void declineOrder(List<OrderPublic> orderPublicResponseOrder);

    void forceLoadProfile();

    String getStoredPinCode();
}
