/*
 * Fills the four @Inject fields of a RosterController from Dagger Providers. The constructor and
 * create only store the providers. Each injectMembers call fetches one value from each provider
 * via get() and hands it to a static setter. Callers can also invoke those setters one by one. The
 * fields are package-private, which lets this class, in the same package, assign them directly.
 */
package ru.wz.android.roster;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.RosterProvider;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.network.socket.SocketProvider;

public final class RosterController_MembersInjector implements MembersInjector<RosterController> {
  private final Provider<UsersRosterRepository> rosterRepositoryProvider;

  private final Provider<RosterProvider> rosterProvider;

  private final Provider<SocketProvider> socketProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RosterController_MembersInjector(
      Provider<UsersRosterRepository> rosterRepositoryProvider,
      Provider<RosterProvider> rosterProvider,
      Provider<SocketProvider> socketProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.rosterRepositoryProvider = rosterRepositoryProvider;
    this.rosterProvider = rosterProvider;
    this.socketProvider = socketProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<RosterController> create(
      Provider<UsersRosterRepository> rosterRepositoryProvider,
      Provider<RosterProvider> rosterProvider,
      Provider<SocketProvider> socketProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RosterController_MembersInjector(
        rosterRepositoryProvider, rosterProvider, socketProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(RosterController instance) {
    // The providers are queried anew for every instance injected, so whether instances share a
    // value depends on each provider.
    injectRosterRepository(instance, rosterRepositoryProvider.get());
    injectRosterProvider(instance, rosterProvider.get());
    injectSocketProvider(instance, socketProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectRosterRepository(
      RosterController instance, UsersRosterRepository rosterRepository) {
    // Plain field assignment; whatever value is passed, including null, is stored unchanged.
    instance.rosterRepository = rosterRepository;
  }

  public static void injectRosterProvider(
      RosterController instance, RosterProvider rosterProvider) {
    instance.rosterProvider = rosterProvider;
  }

  public static void injectSocketProvider(
      RosterController instance, SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }

  public static void injectSettingsRepository(
      RosterController instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
