/*
 * Assembles UsersRosterRepository objects from three providers (socket, settings, network) for the
 * Dagger graph. get() reads all three in that order on every call and hands them to newInstance,
 * so each call builds a new repository. Whether the dependencies are shared rests on the
 * providers' own scoping.
 */
package ru.wz.android.data.usersRoster;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.network.NetworkProvider;

public final class UsersRosterRepository_Factory implements Factory<UsersRosterRepository> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public UsersRosterRepository_Factory(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UsersRosterRepository get() {
    // Providers are read left to right; if one throws, the later ones are not queried and no
    // repository is built.
    return newInstance(socketRepositoryProvider.get(), settingsRepositoryProvider.get(), networkProvider.get());
  }

  public static UsersRosterRepository_Factory create(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new UsersRosterRepository_Factory(socketRepositoryProvider, settingsRepositoryProvider, networkProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository directly, without
   * going through any provider.
   */
  public static UsersRosterRepository newInstance(SocketRepository socketRepository,
      SettingsRepository settingsRepository, NetworkProvider networkProvider) {
    return new UsersRosterRepository(socketRepository, settingsRepository, networkProvider);
  }
}
