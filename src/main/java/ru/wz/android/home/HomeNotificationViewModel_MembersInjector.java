/*
 * Fills four repository fields of a HomeNotificationViewModel under Dagger's MembersInjector
 * contract: chats, settings, session and order operatives. The constructor, or create, stores one
 * provider per field. injectMembers then takes one value from each provider in a fixed order and
 * passes it to a static setter. Those setters can also be called directly to set a single field
 * without a provider.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class HomeNotificationViewModel_MembersInjector implements MembersInjector<HomeNotificationViewModel> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider;

  /**
   * All four parameters have different types, so a call that reorders them does not compile.
   */
  public HomeNotificationViewModel_MembersInjector(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersOperativesRepositoryProvider = ordersOperativesRepositoryProvider;
  }

  public static MembersInjector<HomeNotificationViewModel> create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderOperativesRepository> ordersOperativesRepositoryProvider) {
    return new HomeNotificationViewModel_MembersInjector(chatsRepositoryProvider, settingsRepositoryProvider, sessionRepositoryProvider, ordersOperativesRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeNotificationViewModel instance) {
    // Fields are set in the order chats, settings, session, then order operatives. If a provider's
    // get throws, the earlier fields stay set and the later ones keep their previous values.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectOrdersOperativesRepository(instance, ordersOperativesRepositoryProvider.get());
  }

  public static void injectChatsRepository(HomeNotificationViewModel instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectSettingsRepository(HomeNotificationViewModel instance,
      SettingsRepository settingsRepository) {
    // This is a direct assignment with no null check, like the other setters here.
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSessionRepository(HomeNotificationViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectOrdersOperativesRepository(HomeNotificationViewModel instance,
      OrderOperativesRepository ordersOperativesRepository) {
    // Any earlier value in this field is replaced, and nothing about the previous repository is
    // kept.
    instance.ordersOperativesRepository = ordersOperativesRepository;
  }
}
