/*
 * Dagger factory that builds EducationViewModel from a SettingsRepository provider. get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package ru.wz.android.home.moreScreen.education;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;

public final class EducationViewModel_Factory implements Factory<EducationViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EducationViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    // The provider is held unresolved; the repository is fetched only inside get, once per call.
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public EducationViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static EducationViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Each call returns a new factory.
    return new EducationViewModel_Factory(settingsRepositoryProvider);
  }

  public static EducationViewModel newInstance(SettingsRepository settingsRepository) {
    return new EducationViewModel(settingsRepository);
  }
}
