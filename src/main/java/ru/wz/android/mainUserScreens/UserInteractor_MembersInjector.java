/*
 * Dagger members injector for UserInteractor. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the matching field. The static
 * inject methods each set a single field and can also be called on their own. create is a factory
 * equivalent to the constructor. Every injection calls get on each provider, so whether instances
 * are shared depends on how the providers are scoped.
 */
package ru.wz.android.mainUserScreens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.session.SessionRepository;

public final class UserInteractor_MembersInjector implements MembersInjector<UserInteractor> {
  /**
   * The provider fields are final and set once, so the same providers serve every instance this
   * injector fills.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TestsProvider> testsProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<FinancesProvider> financesProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public UserInteractor_MembersInjector(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TestsProvider> testsProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<FinancesProvider> financesProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.testsProvider = testsProvider;
    this.ordersProvider = ordersProvider;
    this.preferencesProvider = preferencesProvider;
    this.financesProvider = financesProvider;
  }

  /**
   * A static factory that passes the same seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<UserInteractor> create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TestsProvider> testsProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<FinancesProvider> financesProvider) {
    return new UserInteractor_MembersInjector(chatsRepositoryProvider, sessionProvider, sessionRepositoryProvider, testsProvider, ordersProvider, preferencesProvider, financesProvider);
  }

  @Override
  public void injectMembers(UserInteractor instance) {
    // Fields are assigned in declaration order. If a provider's get throws, injection stops
    // partway and the later fields stay unset.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTestsProvider(instance, testsProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectFinancesProvider(instance, financesProvider.get());
  }

  public static void injectChatsRepository(UserInteractor instance,
      ChatsRepository chatsRepository) {
    // Direct field assignment works because this class shares UserInteractor's package and the
    // injected fields are not private.
    instance.chatsRepository = chatsRepository;
  }

  public static void injectSessionProvider(UserInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectSessionRepository(UserInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Same single-field pattern as the other inject methods, and it can be used for one dependency
   * without touching the others.
   */
  public static void injectTestsProvider(UserInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }

  public static void injectOrdersProvider(UserInteractor instance, OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectPreferencesProvider(UserInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectFinancesProvider(UserInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }
}
