/*
 * Sets eight fields of an already built PushRepository from Provider objects. The constructor or
 * the create factory keeps one Provider per dependency. injectMembers then calls get on each in
 * turn and passes the result to a matching static setter that assigns the field directly. The
 * static setters can also be called alone to set one field without any Provider. Because they
 * write the fields directly, those fields on PushRepository cannot be private or final.
 */
package ru.wz.android.data.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.notification.NotificationBarProvider;

public final class PushRepository_MembersInjector implements MembersInjector<PushRepository> {
  /**
   * Holds the Provider rather than a MessagesRepository, so the value is fetched only when
   * injectMembers runs, once per call, not when this injector is built.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<NotificationBarProvider> barProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Stores the eight Providers unchanged, with no null check, so a null Provider only shows up
   * later as a NullPointerException inside injectMembers.
   */
  public PushRepository_MembersInjector(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<NotificationBarProvider> barProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.barProvider = barProvider;
    this.messagesProvider = messagesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<PushRepository> create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<NotificationBarProvider> barProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new PushRepository_MembersInjector(messagesRepositoryProvider, preferencesProvider, barProvider, messagesProvider, sessionRepositoryProvider, authInfoProvider, networkProvider, settingsProvider);
  }

  /**
   * Fields are set one at a time in the order shown, with each get made just before its own
   * assignment. If a get throws, the earlier fields are already set and the later ones keep their
   * prior values, which can leave a partly filled instance. Calling this again on the same
   * instance overwrites all eight fields with whatever the Providers give at that time.
   */
  @Override
  public void injectMembers(PushRepository instance) {
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectBarProvider(instance, barProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
  }

  /**
   * Writes the value as given, null included, and replaces any earlier value; the other setters
   * below follow the same pattern.
   */
  public static void injectMessagesRepository(PushRepository instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }

  public static void injectPreferencesProvider(PushRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectBarProvider(PushRepository instance,
      NotificationBarProvider barProvider) {
    instance.barProvider = barProvider;
  }

  public static void injectMessagesProvider(PushRepository instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectSessionRepository(PushRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(PushRepository instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectNetworkProvider(PushRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectSettingsProvider(PushRepository instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
