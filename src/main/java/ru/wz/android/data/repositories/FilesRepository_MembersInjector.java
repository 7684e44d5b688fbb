/*
 * Injects a FilesProvider into an existing FilesRepository. The stored Provider is queried on
 * every injectMembers call, and the value goes through the static setter, which assigns the field
 * directly and can be called on its own.
 */
package ru.wz.android.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;

public final class FilesRepository_MembersInjector implements MembersInjector<FilesRepository> {
  private final Provider<FilesProvider> filesProvider;

  public FilesRepository_MembersInjector(Provider<FilesProvider> filesProvider) {
    this.filesProvider = filesProvider;
  }

  public static MembersInjector<FilesRepository> create(Provider<FilesProvider> filesProvider) {
    return new FilesRepository_MembersInjector(filesProvider);
  }

  @Override
  public void injectMembers(FilesRepository instance) {
    injectFilesProvider(instance, filesProvider.get());
  }

  public static void injectFilesProvider(FilesRepository instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }
}
