/*
 * Fills the injectable fields of an OrderNewAboutInteractor from twelve Dagger Providers, one per
 * field. The instance holds the providers, and each injectMembers call asks every provider for a
 * value and assigns it through a matching public static setter. The interactor's fields are
 * package-private, which is why setters in this same package can write them directly. Whether two
 * interactors share a collaborator depends on each provider's binding scope, since get() is called
 * afresh on every injection.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.MembersInjector;

import javax.inject.Provider;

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
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;

public final class OrderNewAboutInteractor_MembersInjector implements MembersInjector<OrderNewAboutInteractor> {
  /**
   * One Provider per interactor field, all final and set only in the constructor; the order
   * matches the interactor's field declarations.
   */
  private final Provider<OrdersProvider> ordersProvider;
  private final Provider<OrderControlProvider> orderControlProvider;
  private final Provider<UserInfoProvider> userInfoProvider;
  private final Provider<SessionProvider> sessionProvider;
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<RosterProvider> rosterProvider;
  private final Provider<FinancesProvider> financesProvider;
  private final Provider<TestsProvider> testsProvider;
  private final Provider<PreferencesProvider> preferencesProvider;
  private final Provider<ResponsibilityTestController> responsibilityTestControllerProvider;
  private final Provider<FinancesRepository> financesRepositoryProvider;
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   */
  public OrderNewAboutInteractor_MembersInjector(Provider<OrdersProvider> ordersProvider,
      Provider<OrderControlProvider> orderControlProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RosterProvider> rosterProvider, Provider<FinancesProvider> financesProvider,
      Provider<TestsProvider> testsProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersProvider = ordersProvider;
    this.orderControlProvider = orderControlProvider;
    this.userInfoProvider = userInfoProvider;
    this.sessionProvider = sessionProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.rosterProvider = rosterProvider;
    this.financesProvider = financesProvider;
    this.testsProvider = testsProvider;
    this.preferencesProvider = preferencesProvider;
    this.responsibilityTestControllerProvider = responsibilityTestControllerProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static factory that takes the same twelve providers in the same order as the constructor and
   * returns the injector under its MembersInjector interface.
   */
  public static MembersInjector<OrderNewAboutInteractor> create(
      Provider<OrdersProvider> ordersProvider, Provider<OrderControlProvider> orderControlProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RosterProvider> rosterProvider, Provider<FinancesProvider> financesProvider,
      Provider<TestsProvider> testsProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OrderNewAboutInteractor_MembersInjector(ordersProvider, orderControlProvider, userInfoProvider, sessionProvider, sessionRepositoryProvider, rosterProvider, financesProvider, testsProvider, preferencesProvider, responsibilityTestControllerProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Assigns all twelve fields in declaration order. If a provider's get() throws, the fields
   * before it are already set and those after it stay untouched. A null instance fails at the
   * first setter.
   */
  @Override
  public void injectMembers(OrderNewAboutInteractor instance) {
    // get() runs at this point, so each injection may receive a new or a shared object depending
    // on how the binding is scoped.
    injectOrdersProvider(instance, ordersProvider.get());
    injectOrderControlProvider(instance, orderControlProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectRosterProvider(instance, rosterProvider.get());
    injectFinancesProvider(instance, financesProvider.get());
    injectTestsProvider(instance, testsProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectResponsibilityTestController(instance, responsibilityTestControllerProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Writes one field directly, with no null check; any code holding an instance and a value can
   * set just this field this way.
   */
  public static void injectOrdersProvider(OrderNewAboutInteractor instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectOrderControlProvider(OrderNewAboutInteractor instance,
      OrderControlProvider orderControlProvider) {
    instance.orderControlProvider = orderControlProvider;
  }

  public static void injectUserInfoProvider(OrderNewAboutInteractor instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }

  public static void injectSessionProvider(OrderNewAboutInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * Set from sessionRepositoryProvider; the provider's field name differs from the interactor
   * field it fills.
   */
  public static void injectSessionRepository(OrderNewAboutInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectRosterProvider(OrderNewAboutInteractor instance,
      RosterProvider rosterProvider) {
    instance.rosterProvider = rosterProvider;
  }

  public static void injectFinancesProvider(OrderNewAboutInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectTestsProvider(OrderNewAboutInteractor instance,
      TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }

  public static void injectPreferencesProvider(OrderNewAboutInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  /**
   * Fills the controller that the interactor's getResponsibilityTest forwards to.
   */
  public static void injectResponsibilityTestController(OrderNewAboutInteractor instance,
      ResponsibilityTestController responsibilityTestController) {
    instance.responsibilityTestController = responsibilityTestController;
  }

  public static void injectFinancesRepository(OrderNewAboutInteractor instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  /**
   * Fills the repository that getPriceLimits reads its employer order settings from.
   */
  public static void injectSettingsRepository(OrderNewAboutInteractor instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
