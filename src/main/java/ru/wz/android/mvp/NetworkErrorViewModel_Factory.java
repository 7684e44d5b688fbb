/*
 * Dagger factory for NetworkErrorViewModel. get() asks both providers for values on each call and
 * hands them to newInstance, which calls the constructor directly. create() only wraps the two
 * providers, so nothing is resolved until get() runs.
 */
package ru.wz.android.mvp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkErrorViewModel_Factory implements Factory<NetworkErrorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public NetworkErrorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public NetworkErrorViewModel get() {
    // Each call builds a new view model; keeping a single instance is up to whoever calls get().
    return newInstance(applicationProvider.get(), filesRepositoryProvider.get());
  }

  public static NetworkErrorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new NetworkErrorViewModel_Factory(applicationProvider, filesRepositoryProvider);
  }

  public static NetworkErrorViewModel newInstance(Application application,
      FilesRepository filesRepository) {
    return new NetworkErrorViewModel(application, filesRepository);
  }
}
