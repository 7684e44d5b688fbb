/*
 * Sets the settingsRepository field of an existing NotificationsHelpViewModel, taking the value
 * from a Dagger Provider stored when this injector is built.
 */
package ru.wz.android.notificationSettings.help;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings("WeakerAccess")
public final class NotificationsHelpViewModel_MembersInjector implements MembersInjector<NotificationsHelpViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationsHelpViewModel_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<NotificationsHelpViewModel> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationsHelpViewModel_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsHelpViewModel instance) {
    // One get per injection; repeated calls replace the field each time with whatever the provider
    // returns then.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(NotificationsHelpViewModel instance,
      SettingsRepository settingsRepository) {
    // Field write only, so the view model's settingsRepository must be reachable from this
    // package.
    instance.settingsRepository = settingsRepository;
  }
}
