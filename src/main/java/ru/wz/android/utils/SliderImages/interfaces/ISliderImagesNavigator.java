package ru.wz.android.utils.SliderImages.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

/**
 * Routes of the image slider: none of its own.
 */
public interface ISliderImagesNavigator extends INavigator {
}
