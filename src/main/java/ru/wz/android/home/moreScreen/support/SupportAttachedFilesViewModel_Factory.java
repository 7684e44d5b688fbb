/*
 * Builds SupportAttachedFilesViewModel instances for Dagger from an Application provider and a
 * SupportRepository provider. get resolves both providers and passes them to newInstance, which
 * calls the view model's constructor. create is a static wrapper around this factory's
 * constructor.
 */
package ru.wz.android.home.moreScreen.support;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.support.SupportRepository;

public final class SupportAttachedFilesViewModel_Factory implements Factory<SupportAttachedFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  /**
   * Only providers are stored, so both dependencies are resolved lazily when get runs.
   */
  public SupportAttachedFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportAttachedFilesViewModel get() {
    // The Application comes first, as the constructor expects. Both providers are queried again on
    // every call, so repository sharing depends on the binding's scope.
    return newInstance(applicationProvider.get(), supportRepositoryProvider.get());
  }

  public static SupportAttachedFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportAttachedFilesViewModel_Factory(applicationProvider, supportRepositoryProvider);
  }

  /**
   * This path builds the view model directly when both dependencies are already in hand.
   */
  public static SupportAttachedFilesViewModel newInstance(Application application,
      SupportRepository supportRepository) {
    return new SupportAttachedFilesViewModel(application, supportRepository);
  }
}
