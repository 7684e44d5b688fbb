/*
 * Dagger factory that produces AboutAppViewModel from one DataManagementRepository provider. get
 * resolves the provider and hands the result to newInstance, which calls the constructor directly.
 */
package ru.wz.android.home.moreScreen.aboutApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.DataManagementRepository;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<DataManagementRepository> dataManagementRepositoryProvider;

  public AboutAppViewModel_Factory(
      Provider<DataManagementRepository> dataManagementRepositoryProvider) {
    // The provider is stored unresolved; the repository is obtained only when get runs, once per
    // call.
    this.dataManagementRepositoryProvider = dataManagementRepositoryProvider;
  }

  @Override
  public AboutAppViewModel get() {
    return newInstance(dataManagementRepositoryProvider.get());
  }

  public static AboutAppViewModel_Factory create(
      Provider<DataManagementRepository> dataManagementRepositoryProvider) {
    // Each call makes a new factory.
    return new AboutAppViewModel_Factory(dataManagementRepositoryProvider);
  }

  public static AboutAppViewModel newInstance(
      DataManagementRepository dataManagementRepository) {
    return new AboutAppViewModel(dataManagementRepository);
  }
}
