/*
 * Sets the filesRepository field of an existing SlideImageViewModel, using the one Provider kept
 * from the constructor or create().
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.FilesRepository;

public final class SlideImageViewModel_MembersInjector implements MembersInjector<SlideImageViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  public SlideImageViewModel_MembersInjector(Provider<FilesRepository> filesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static MembersInjector<SlideImageViewModel> create(
      Provider<FilesRepository> filesRepositoryProvider) {
    return new SlideImageViewModel_MembersInjector(filesRepositoryProvider);
  }

  @Override
  public void injectMembers(final SlideImageViewModel instance) {
    // Each injectMembers call asks the provider again, so two view models get the same repository
    // only if the provider returns the same one.
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  /**
   * Can be used alone to assign a repository directly; the value is written as given.
   */
  public static void injectFilesRepository(SlideImageViewModel instance,
      FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }
}
