/*
 * Fills the PreferencesRepository field of a HomeAppUpdatesViewModel under Dagger's
 * MembersInjector contract, and reads the stored provider only when injectMembers runs.
 */
package ru.wz.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;

public final class HomeAppUpdatesViewModel_MembersInjector implements MembersInjector<HomeAppUpdatesViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HomeAppUpdatesViewModel_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // Only the provider is kept here, and no repository is created or looked up.
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<HomeAppUpdatesViewModel> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HomeAppUpdatesViewModel_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeAppUpdatesViewModel instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(HomeAppUpdatesViewModel instance,
      PreferencesRepository preferencesRepository) {
    // Overwrites any value already in the field, so injecting the same instance twice leaves it
    // holding the last repository provided.
    instance.preferencesRepository = preferencesRepository;
  }
}
