/*
 * Fills the settingsRepository field of an existing NotificationSettingsViewModel from a Dagger
 * Provider; create and the constructor store the provider, and injectMembers reads it and
 * delegates the write to injectSettingsRepository.
 */
package ru.wz.android.notificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings("WeakerAccess")
public final class NotificationSettingsViewModel_MembersInjector implements MembersInjector<NotificationSettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationSettingsViewModel_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<NotificationSettingsViewModel> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationSettingsViewModel_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsViewModel instance) {
    // The provider is consulted here rather than at construction, so building this injector does
    // not obtain a SettingsRepository.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(NotificationSettingsViewModel instance,
      SettingsRepository settingsRepository) {
    // Overwrites any value already in the field.
    instance.settingsRepository = settingsRepository;
  }
}
