/*
 * Fills five dependency fields of an existing NegotiationViewModel under Dagger's MembersInjector
 * contract: the auth-info, session, orders, order-control and settings repositories. The
 * constructor or create records one provider per field and holds no other state. injectMembers
 * walks the providers in a fixed order, calling get() on each and passing the result to the
 * matching public static setter. Those setters write the fields directly and can be called
 * individually to supply one dependency by hand.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class NegotiationViewModel_MembersInjector implements MembersInjector<NegotiationViewModel> {
  /**
   * Each of the five provider fields is read only inside injectMembers, where get() runs once per
   * injection. Whether view models share repository instances is therefore decided by the bindings
   * behind these providers.
   */
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NegotiationViewModel_MembersInjector(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The arguments go to the constructor in the order they arrive; since all five types differ, a
   * wrong order fails to compile rather than crossing fields.
   */
  public static MembersInjector<NegotiationViewModel> create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NegotiationViewModel_MembersInjector(authInfoRepositoryProvider, sessionRepositoryProvider, ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Injection order is auth info, session, orders, order control, settings. If a get() throws
   * midway, the earlier fields keep their new values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(NegotiationViewModel instance) {
    injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectAuthInfoRepository(NegotiationViewModel instance,
      AuthInfoRepository authInfoRepository) {
    // Direct write to the field, which must be visible from this package. A null repository is
    // stored as given, and a null instance throws NullPointerException.
    instance.authInfoRepository = authInfoRepository;
  }

  public static void injectSessionRepository(NegotiationViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectOrdersRepository(NegotiationViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderControlRepository(NegotiationViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectSettingsRepository(NegotiationViewModel instance,
      SettingsRepository settingsRepository) {
    // Like the other setters, it replaces any earlier value, so calling it after injectMembers
    // overrides the injected settings repository.
    instance.settingsRepository = settingsRepository;
  }
}
