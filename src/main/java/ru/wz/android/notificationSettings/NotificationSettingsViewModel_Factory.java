/*
 * Dagger factory that creates NotificationSettingsViewModel from an Application and a
 * SettingsRepository. The two values come from providers that are held as fields and resolved only
 * when get() is called. create() builds the factory, and newInstance() builds the view model
 * directly from values that are already resolved.
 */
package ru.wz.android.notificationSettings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Every call constructs a new view model and asks both providers again, so whether the
    // dependencies are shared is decided by the providers.
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationSettingsViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  // Builds the view model from ready values, without going through providers.
  public static NotificationSettingsViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new NotificationSettingsViewModel(application, settingsRepository);
  }
}
