/*
 * Adapts SlideImageViewModel_Factory to the SlideImageViewModel.Factory interface, so callers pass
 * only the image and the flag while the delegate supplies the repository.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.wz.android.shared.sliderImages.Image;

public final class SlideImageViewModel_Factory_Impl implements SlideImageViewModel.Factory {
  private final SlideImageViewModel_Factory delegateFactory;

  SlideImageViewModel_Factory_Impl(SlideImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both arguments through unchanged; each call yields a new view model.
   */
  @Override
  public SlideImageViewModel create(Image image, boolean isImagePublic) {
    return delegateFactory.get(image, isImagePublic);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose provider returns that same adapter on every
   * get.
   */
  public static Provider<SlideImageViewModel.Factory> create(
      SlideImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SlideImageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as the other create, typed as Dagger's own Provider for callers that need that
   * type.
   */
  public static dagger.internal.Provider<SlideImageViewModel.Factory> createFactoryProvider(
      SlideImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SlideImageViewModel_Factory_Impl(delegateFactory));
  }
}
