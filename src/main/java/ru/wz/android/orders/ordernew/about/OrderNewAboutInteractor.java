/*
 * Gives the order-about presenter one entry point into the data layer, forwarding each call to a
 * single injected provider, repository or controller. Most methods return void and only start a
 * request on that collaborator. Only getOnlineStatus and getPriceLimits return a value directly.
 * All collaborators are field-injected from the main component in the constructor.
 */
package ru.wz.android.orders.ordernew.about;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RosterProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.UserInfoProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.settings.models.EmployerOrderSettings;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutInteractor;
import ru.wz.android.roster.models.OnlineRosterItem;

public class OrderNewAboutInteractor implements IOrderNewAboutInteractor {
  
  @Inject
  OrdersProvider ordersProvider;
  @Inject
  OrderControlProvider orderControlProvider;
  @Inject
  UserInfoProvider userInfoProvider;
  @Inject
  SessionProvider sessionProvider;
  @Inject
  SessionRepository sessionRepository;
  @Inject
  RosterProvider rosterProvider;
  @Inject
  FinancesProvider financesProvider;
  @Inject
  TestsProvider testsProvider;
  @Inject
  PreferencesProvider preferencesProvider;
  @Inject
  ResponsibilityTestController responsibilityTestController;
  @Inject
  FinancesRepository financesRepository;
  @Inject
  SettingsRepository settingsRepository;
  
  /**
   * Injection happens only when Injector already has a main component; otherwise every field stays
   * null until something else injects them.
   */
  public OrderNewAboutInteractor() {
    MainComponent mainComponent = Injector.getMainComponent();
    if (mainComponent != null) {
      mainComponent.inject(this);
    }
  }

  @Override
  public void getOrder(int orderId) {
    ordersProvider.getOrderWithDetails(orderId);
  }

  @Override
  public void getEmployerInfo(int employerId) {
    userInfoProvider.getUserInfo(employerId);
  }

  @Override
  public OnlineRosterItem getOnlineStatus(int userId) {
    // Reads the roster entry for this user as the roster provider currently has it, and returns it
    // unchanged.
    return rosterProvider.getRosterItem(userId, false);
  }

  @Override
  public void declineOrder(List<OrderPublic> orders) {
    orderControlProvider.declineOrder(orders);
  }

  @Override
  public void paySubscription(int optionTag, Float price) {
    financesProvider.paySubscription(optionTag, price);
  }

  @Override
  public void getSubscriptionOptions() {
    financesProvider.getWorkerSubscriptionOptions();
  }

  @Override
  public void getTestsStatus() {
    // Same request as getCanReceiveStatus(false).
    sessionRepository.requestWorkerNecessarySteps(false);
  }

  @Override
  public void forceLoadProfile() {
    sessionProvider.getUserForce();
  }

  @Override
  public PriceLimit getPriceLimits() {
    // Converts the employer order settings into a PriceLimit with the minimum first and the
    // maximum second. For example, settings with min 500 and max 50000 give PriceLimit(500,
    // 50000). When the repository returns no settings, the method returns null, and callers must
    // handle that.
    final EmployerOrderSettings orderSettings = settingsRepository.getEmployerOrderSettingsOld(true);
    if (orderSettings != null) {
      return new PriceLimit(orderSettings.getMinOrderPrice(), orderSettings.getMaxOrderPrice());
    }
    return null;
  }

  @Override
  public void getResponsibilityTest() {
    responsibilityTestController.getResponsibilityTest();
  }

  @Override
  public void getCanReceiveStatus(boolean refresh) {
    // Passes the caller's refresh flag through unchanged, whereas getTestsStatus always passes
    // false.
    sessionRepository.requestWorkerNecessarySteps(refresh);
  }

}
