/*
 * Builds NotificationsHelpViewModel instances for Dagger: the factory keeps a Provider of
 * SettingsRepository, and on each get call it pulls a repository from that provider and passes it
 * to the constructor through newInstance.
 */
package ru.wz.android.notificationSettings.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

public final class NotificationsHelpViewModel_Factory implements Factory<NotificationsHelpViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationsHelpViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationsHelpViewModel get() {
    // Each call builds a new view model; whether the repository is shared between them depends on
    // how the provider is scoped, not on this class.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NotificationsHelpViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationsHelpViewModel_Factory(settingsRepositoryProvider);
  }

  public static NotificationsHelpViewModel newInstance(SettingsRepository settingsRepository) {
    return new NotificationsHelpViewModel(settingsRepository);
  }
}
