/*
 * Declares the single method that injects dependencies into a SliderImagesActivity.
 */
package ru.wz.android.shared.sliderImages;

public interface SliderImagesActivity_GeneratedInjector {
  void injectSliderImagesActivity(SliderImagesActivity sliderImagesActivity);
}
