/*
 * Adapts RepositoryModule.provideUsersRosterRepository to Dagger's Factory interface, feeding it a
 * socket repository and a settings repository pulled from two providers. Each get call pulls both
 * dependencies afresh and calls the module again, with no caching here. The static proxy takes
 * dependencies that are already built and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;

public final class RepositoryModule_ProvideUsersRosterRepositoryFactory implements Factory<UsersRosterRepository> {
  private final RepositoryModule module;

  /**
   * Read on each get call. Whether it returns the same SocketRepository every time is up to the
   * provider, not this factory.
   */
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideUsersRosterRepositoryFactory(
      RepositoryModule module,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {    
    this.module = module;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UsersRosterRepository get() {    
    // Java evaluates arguments left to right, so the socket provider is queried before the
    // settings provider. A null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.provideUsersRosterRepository(socketRepositoryProvider.get(), settingsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersRosterRepository> create(
      RepositoryModule module,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {    
    return new RepositoryModule_ProvideUsersRosterRepositoryFactory(module, socketRepositoryProvider, settingsRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideUsersRosterRepository(SocketRepository, SettingsRepository)}. */
  public static UsersRosterRepository proxyProvideUsersRosterRepository(
      RepositoryModule instance,
      SocketRepository socketRepository,
      SettingsRepository settingsRepository) {
    return instance.provideUsersRosterRepository(socketRepository, settingsRepository);
  }
}
