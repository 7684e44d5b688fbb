/*
 * Creates HomeNotificationViewModel instances from four repositories covering chats, settings,
 * session and order operatives. The constructor and create() only store the four providers. get()
 * resolves each provider and passes the values in a fixed order to newInstance, which calls the
 * ViewModel constructor directly.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class HomeNotificationViewModel_Factory implements Factory<HomeNotificationViewModel> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider;

  public HomeNotificationViewModel_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersOperativesRepositoryProvider = ordersOperativesRepositoryProvider;
  }

  @Override
  public HomeNotificationViewModel get() {
    // Providers are resolved left to right on every call, so each new ViewModel gets whatever the
    // providers return at that moment; this factory keeps no instance.
    return newInstance(chatsRepositoryProvider.get(), settingsRepositoryProvider.get(), sessionRepositoryProvider.get(), ordersOperativesRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key-set factories, which hand out one shared
   * instance.
   */
  public static HomeNotificationViewModel_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider) {
    return new HomeNotificationViewModel_Factory(chatsRepositoryProvider, settingsRepositoryProvider, sessionRepositoryProvider, ordersOperativesRepositoryProvider);
  }

  /**
   * Parameter order follows the HomeNotificationViewModel constructor, and get() forwards its
   * resolved values in exactly this order; values pass through unchecked, including null.
   */
  public static HomeNotificationViewModel newInstance(ChatsRepository chatsRepository,
      SettingsRepository settingsRepository, SessionRepository sessionRepository,
      OrderOperativesRepository ordersOperativesRepository) {
    return new HomeNotificationViewModel(chatsRepository, settingsRepository, sessionRepository, ordersOperativesRepository);
  }
}
