/*
 * Builds FilesRepository objects for Dagger injection from providers of FilesProvider and
 * NetworkProvider, which are held as separate fields and resolved only when get() runs.
 */
package ru.wz.android.data.files;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

@SuppressWarnings("unused")
public final class FilesRepository_Factory implements Factory<FilesRepository> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<NetworkProvider> networkProvider;

  public FilesRepository_Factory(Provider<FilesProvider> filesProvider,
      Provider<NetworkProvider> networkProvider) {
    this.filesProvider = filesProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public FilesRepository get() {
    // Resolves filesProvider first, then networkProvider, passing them in the constructor's
    // parameter order, and every call produces a new repository.
    return newInstance(filesProvider.get(), networkProvider.get());
  }

  public static FilesRepository_Factory create(Provider<FilesProvider> filesProvider,
      Provider<NetworkProvider> networkProvider) {
    return new FilesRepository_Factory(filesProvider, networkProvider);
  }

  public static FilesRepository newInstance(FilesProvider filesProvider,
      NetworkProvider networkProvider) {
    return new FilesRepository(filesProvider, networkProvider);
  }
}
