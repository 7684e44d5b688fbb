/*
 * Fills the filesRepository field of an already-built AbstractViewFilesViewModel from a Provider,
 * as a Dagger MembersInjector, so the repository can be set after construction.
 */
package ru.wz.android.shared.files;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.FilesRepository;

public final class AbstractViewFilesViewModel_MembersInjector implements MembersInjector<AbstractViewFilesViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  public AbstractViewFilesViewModel_MembersInjector(
      Provider<FilesRepository> filesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static MembersInjector<AbstractViewFilesViewModel> create(
      Provider<FilesRepository> filesRepositoryProvider) {
    return new AbstractViewFilesViewModel_MembersInjector(filesRepositoryProvider);
  }

  @Override
  public void injectMembers(final AbstractViewFilesViewModel instance) {
    // The provider's get() runs on every injection, so whether view models share one repository
    // depends on how the provider is scoped.
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  /**
   * Static so a caller can set the field directly, without a provider; the value is assigned with
   * no null check.
   */
  public static void injectFilesRepository(AbstractViewFilesViewModel instance,
      FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }
}
