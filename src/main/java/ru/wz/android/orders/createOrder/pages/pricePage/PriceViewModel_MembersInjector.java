/*
 * Sets the session, settings and create-order repository fields of a PriceViewModel. The
 * constructor or create stores one provider per field. Each injectMembers call fetches a value
 * from every provider and passes it to the matching static inject method, which assigns the field
 * directly. The view model's fields therefore need package or wider visibility.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class PriceViewModel_MembersInjector implements MembersInjector<PriceViewModel> {
  /**
   * The providers are declared and taken in session, settings, create-order order. The injection
   * sequence follows the same order.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  /**
   * The parameter order must match create's arguments: session, settings, then create-order.
   */
  public PriceViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  public static MembersInjector<PriceViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new PriceViewModel_MembersInjector(
        sessionRepositoryProvider,
        settingsRepositoryProvider,
        createOrderRepositoryProvider);
  }

  /**
   * Session is set first and create-order last. If the create-order provider throws, session and
   * settings are already replaced while the create-order field keeps its prior value. A null
   * instance fails at the first assignment.
   */
  @Override
  public void injectMembers(PriceViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  /**
   * Each static method assigns one field without a null check and can be called alone to set just
   * that dependency.
   */
  public static void injectSessionRepository(PriceViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSettingsRepository(PriceViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCreateOrderRepository(PriceViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }
}
