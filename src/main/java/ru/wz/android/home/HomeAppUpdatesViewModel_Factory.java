/*
 * Creates HomeAppUpdatesViewModel instances from a PreferencesRepository: get() resolves the
 * stored provider and passes the value to newInstance, which calls the constructor directly.
 */
package ru.wz.android.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;

public final class HomeAppUpdatesViewModel_Factory implements Factory<HomeAppUpdatesViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HomeAppUpdatesViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeAppUpdatesViewModel get() {
    // Builds a fresh ViewModel on each call; nothing is cached in this factory.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static HomeAppUpdatesViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HomeAppUpdatesViewModel_Factory(preferencesRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a PreferencesRepository can build the ViewModel without
   * going through a Provider.
   */
  public static HomeAppUpdatesViewModel newInstance(
      PreferencesRepository preferencesRepository) {
    return new HomeAppUpdatesViewModel(preferencesRepository);
  }
}
