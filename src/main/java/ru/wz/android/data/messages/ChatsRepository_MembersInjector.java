package ru.wz.android.data.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.network.NetworkProvider;

/**
 * The type Chats repository _ members injector.
 */
public final class ChatsRepository_MembersInjector implements MembersInjector<ChatsRepository> {
  /**
   * Three providers, each resolved separately inside injectMembers, never here.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Instantiates a new Chats repository _ members injector.
   *
   * @param networkProvider            the network provider
   * @param userInfoRepositoryProvider the user info repository provider
   * @param sessionProvider            the session provider
   */
  public ChatsRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    // Providers are stored without null checks. A null one surfaces as a NullPointerException at
    // its own step in injectMembers.
    this.networkProvider = networkProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider            the network provider
   * @param userInfoRepositoryProvider the user info repository provider
   * @param sessionProvider            the session provider
   * @return the member injector
   */
  public static MembersInjector<ChatsRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    return new ChatsRepository_MembersInjector(networkProvider, userInfoRepositoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ChatsRepository instance) {
    // Fields are set in the order network, user info, session. A failing fetch leaves earlier
    // fields set and later ones unchanged.
    injectNetworkProvider(instance, networkProvider.get());
    // This is reached only after networkProvider is assigned. If this get() throws, the session
    // field is never fetched.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    // This runs last, so sessionProvider is assigned only when both earlier fetches succeeded.
    injectSessionProvider(instance, sessionProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(ChatsRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * Inject user info repository.
   *
   * @param instance           the instance
   * @param userInfoRepository the user info repository
   */
  public static void injectUserInfoRepository(ChatsRepository instance,
      UserInfoRepository userInfoRepository) {
    // This direct write requires the field to stay non-private and keep this name. It overwrites
    // any prior value.
    instance.userInfoRepository = userInfoRepository;
  }

  /**
   * Inject session provider.
   *
   * @param instance        the instance
   * @param sessionProvider the session provider
   */
  public static void injectSessionProvider(ChatsRepository instance,
      SessionProvider sessionProvider) {
    // Usable alone to set only the session field, independent of the other two.
    instance.sessionProvider = sessionProvider;
  }
}
