/*
 * Declares the single method that injects dependencies into a SlideImageFragment.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage;

public interface SlideImageFragment_GeneratedInjector {
  void injectSlideImageFragment(SlideImageFragment slideImageFragment);
}
