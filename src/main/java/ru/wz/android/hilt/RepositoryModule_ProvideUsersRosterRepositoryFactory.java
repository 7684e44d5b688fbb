/*
 * Supplies a UsersRosterRepository that RepositoryModule builds from a SocketRepository, a
 * SettingsRepository and a NetworkProvider. The constructor and create() only store the module and
 * the three providers, so no dependency is resolved until get() runs. get() then takes a value
 * from each provider and hands them to the static provideUsersRosterRepository, which calls the
 * module and rejects a null result.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.network.NetworkProvider;

public final class RepositoryModule_ProvideUsersRosterRepositoryFactory implements Factory<UsersRosterRepository> {
  /**
   * Module whose provideUsersRosterRepository does the actual construction; get() calls it through
   * the static method each time.
   */
  private final RepositoryModule module;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public RepositoryModule_ProvideUsersRosterRepositoryFactory(RepositoryModule module,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UsersRosterRepository get() {
    // Resolves the three providers left to right on every call and asks the module for a new
    // result each time; this class caches nothing.
    return provideUsersRosterRepository(module, socketRepositoryProvider.get(), settingsRepositoryProvider.get(), networkProvider.get());
  }

  public static RepositoryModule_ProvideUsersRosterRepositoryFactory create(
      RepositoryModule module, Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new RepositoryModule_ProvideUsersRosterRepositoryFactory(module, socketRepositoryProvider, settingsRepositoryProvider, networkProvider);
  }

  public static UsersRosterRepository provideUsersRosterRepository(RepositoryModule instance,
      SocketRepository socketRepository, SettingsRepository settingsRepository,
      NetworkProvider networkProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method either fails or returns a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRosterRepository(socketRepository, settingsRepository, networkProvider));
  }
}
