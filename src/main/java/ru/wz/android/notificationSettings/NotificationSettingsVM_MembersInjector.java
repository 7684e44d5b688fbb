/*
 * Injects a NotificationSettingsVM with a SettingsRepository and a LivingServiceStarter, both
 * taken from Providers held by this injector. After construction via create, each injectMembers
 * call asks the two providers for values. It passes them to the static setters, which write the
 * view model's fields directly.
 */
package ru.wz.android.notificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.shared.starters.LivingServiceStarter;

public final class NotificationSettingsVM_MembersInjector implements MembersInjector<NotificationSettingsVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LivingServiceStarter> livingServiceStarterProvider;

  public NotificationSettingsVM_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LivingServiceStarter> livingServiceStarterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.livingServiceStarterProvider = livingServiceStarterProvider;
  }

  public static MembersInjector<NotificationSettingsVM> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LivingServiceStarter> livingServiceStarterProvider) {
    return new NotificationSettingsVM_MembersInjector(settingsRepositoryProvider, livingServiceStarterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsVM instance) {
    // Settings come first, then the service starter. If the first get() throws,
    // livingServiceStarter is left as it was.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectLivingServiceStarter(instance, livingServiceStarterProvider.get());
  }

  public static void injectSettingsRepository(NotificationSettingsVM instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectLivingServiceStarter(NotificationSettingsVM instance,
      LivingServiceStarter livingServiceStarter) {
    // Overwrites whatever was set before and accepts null as given, since nothing is checked.
    instance.livingServiceStarter = livingServiceStarter;
  }
}
