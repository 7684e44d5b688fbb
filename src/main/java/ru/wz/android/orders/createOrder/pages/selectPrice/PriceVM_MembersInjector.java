/*
 * Sets the session, settings and create-order repository fields of a PriceVM from three providers.
 * create or the constructor stores the providers. injectMembers fetches a value from each in that
 * order and writes it through the matching static setter, which assigns the field directly. The
 * setters can also be used alone to supply a single dependency without a provider.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class PriceVM_MembersInjector implements MembersInjector<PriceVM> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public PriceVM_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  public static MembersInjector<PriceVM> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new PriceVM_MembersInjector(
        sessionRepositoryProvider, settingsRepositoryProvider, createOrderRepositoryProvider);
  }

  @Override
  public void injectMembers(PriceVM instance) {
    // Every injectMembers call asks all three providers again, so repeated injection replaces the
    // current fields.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  public static void injectSessionRepository(
      PriceVM instance, SessionRepository sessionRepository) {
    // Direct assignment, so PriceVM's sessionRepository must stay non-private and this class must
    // share its package.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSettingsRepository(
      PriceVM instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCreateOrderRepository(
      PriceVM instance, CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }
}
