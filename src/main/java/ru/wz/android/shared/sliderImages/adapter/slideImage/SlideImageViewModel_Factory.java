/*
 * Builds SlideImageViewModel instances by combining an Image and a public flag, which the caller
 * passes in, with a FilesRepository taken from a provider.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.shared.sliderImages.Image;

public final class SlideImageViewModel_Factory {
  private final Provider<FilesRepository> filesRepositoryProvider;

  public SlideImageViewModel_Factory(Provider<FilesRepository> filesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so whether view models share one repository
   * depends on the provider's scope.
   */
  public SlideImageViewModel get(Image image, boolean isImagePublic) {
    return newInstance(image, isImagePublic, filesRepositoryProvider.get());
  }

  public static SlideImageViewModel_Factory create(
      Provider<FilesRepository> filesRepositoryProvider) {
    return new SlideImageViewModel_Factory(filesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider.
   */
  public static SlideImageViewModel newInstance(Image image, boolean isImagePublic,
      FilesRepository filesRepository) {
    return new SlideImageViewModel(image, isImagePublic, filesRepository);
  }
}
