/*
 * Creates SupportViewModel objects whose first constructor argument, initialMessage, is supplied
 * by the caller at creation time. Application, SupportRepository and PreferencesRepository come
 * from stored providers. This class does not implement Dagger's Factory, because get needs a
 * runtime argument. SupportViewModel_Factory_Impl calls get from its create method.
 */
package ru.wz.android.home.moreScreen.support;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.support.SupportRepository;

public final class SupportViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SupportViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public SupportViewModel get(String initialMessage) {
    // The caller's message goes first, then the three provider results in constructor order. The
    // providers are resolved anew on every call.
    return newInstance(initialMessage, applicationProvider.get(), supportRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SupportViewModel_Factory(applicationProvider, supportRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * This static path builds the view model when all four values are already available.
   */
  public static SupportViewModel newInstance(String initialMessage, Application application,
      SupportRepository supportRepository, PreferencesRepository preferencesRepository) {
    return new SupportViewModel(initialMessage, application, supportRepository, preferencesRepository);
  }
}
