/*
 * Serves the worker's list of open orders by passing each request on to a data-layer object. Order
 * loads and saves go to an orders provider, and decline and undo go to an order-control provider.
 * Profile and required-step requests go to the session repository, and subscription payment and
 * info go to finance objects. The sort value and the "subscription ending soon" flags are read
 * from and written to stored preferences. The constructor fills the @Inject fields, and the fields
 * of AbstractOrdersListInteractor are injected with them; both must be set before any method is
 * called. Void methods only start work, while the boolean and int getters return current state.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces.IWorkerNewOrdersListInteractor;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

public class WorkerNewOrdersListInteractor extends AbstractOrdersListInteractor implements IWorkerNewOrdersListInteractor {

    private static final String TAG = "ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.WorkerNewOrdersListInteractor";

    /**
     * Each of these is package-private, so the injector in this package can assign it directly.
     */
    @Inject PreferencesProvider preferencesProvider;
    @Inject TestsProvider testsProvider;
    @Inject ResponsibilityTestController responsibilityTestController;
    @Inject OrdersRepository ordersRepository;
    @Inject FinancesRepository financesRepository;
    @Inject CitiesRepository citiesRepository;
    @Inject SettingsRepository settingsRepository;

    public WorkerNewOrdersListInteractor() {
        final MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void getOrders() {
        // Returns nothing here; getOrders() only asks ordersProvider to fetch the open orders.
        ordersProvider.getOrdersOpen();
    }

    @Override
    public boolean isInProgress() {
        // Reads a flag from the same ordersProvider that getOrders() calls, so both work on one
        // provider's state.
        return ordersProvider.isWorkerOrderOpenRequested();
    }

    @Override
    public void declineOrder(final List<OrderPublic> orders) {
        controlProvider.declineOrder(orders);
    }

    @Override
    public void cancelDecline(final List<OrderPublic> orders) {
        // Only the first order's id is sent. It is reverted to OrderStatusCode.OPEN with false as
        // the third argument, and an empty list throws IndexOutOfBoundsException from get(0).
        controlProvider.cancelAction(orders.get(0).getId(), OrderStatusCode.OPEN, false);
    }

    @Override
    public void cancelOrderDelete(int orderId) {
        // Sends the same call as cancelDecline, but takes the id directly instead of reading it
        // from a list.
        controlProvider.cancelAction(orderId, OrderStatusCode.OPEN, false);
    }


    @Override
    public void loadProfile() {
        sessionRepository.requestProfile();
    }

    @Override
    public void paySubscription(final int categoryId, final Float amount) {
        financesProvider.paySubscription(categoryId, amount);
    }

    @Override
    public void getSubscriptionOptions() {
        financesProvider.getWorkerSubscriptionOptions();
    }

    @Override
    public int getSort() {
        return preferencesProvider.getWorkerOpenOrdersSort();
    }

    @Override
    public void getNecessarySteps() {
        sessionRepository.requestWorkerNecessarySteps();
    }

    @Override
    public void getResponsibilityTest() {
        responsibilityTestController.getResponsibilityTest();
    }

    @Override
    public void getFreelancerPageSettings() {
        settingsRepository.getFreelancerPageSettings();
    }

    @Override
    public void requestDepositPaySubscriptionConfirm(boolean isConfirmed) {
        // The request type is always TYPE_FREELANCER here; isConfirmed passes through unchanged.
        financesRepository.requestDepositPaySubscriptionConfirm(DepositPaySubscriptionConfirmRequest.Type.TYPE_FREELANCER, isConfirmed);
    }

    @Override
    public void saveOrdersOpen(List<OrderPublic> orders) {
        ordersProvider.saveOrdersOpen(orders);
    }

    @Override
    public boolean updateCitiesForOrders(List<OrderPublic> orders) {
        // Returns the boolean exactly as citiesRepository reports it; this method adds no logic of
        // its own.
        return citiesRepository.updateCitiesForOrders(orders);
    }

    @Override
    public void getSubscriptionInfo() {
        financesRepository.requestWorkerSubscriptionInfo();
    }

    @Override
    public void setSubscriptionEndSoon72hShown(boolean shown) {
        // The 72h and 24h flags each have their own setter and getter on preferencesProvider, so
        // changing one does not touch the other.
        preferencesProvider.setSubscriptionEndSoon72hShown(shown);
    }

    @Override
    public void setSubscriptionEndSoon24hShown(boolean shown) {
        preferencesProvider.setSubscriptionEndSoon24hShown(shown);
    }

    @Override
    public boolean isSubscriptionEndSoon72hShown() {
        return preferencesProvider.isSubscriptionEndSoon72hShown();
    }

    @Override
    public boolean isSubscriptionEndSoon24hShown() {
        return preferencesProvider.isSubscriptionEndSoon24hShown();
    }
}
