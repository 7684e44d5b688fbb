/*
 * Navigation for one image slide, whose only route is sharing its file.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces;

import ru.wz.android.models.File;
import ru.wz.android.mvp.interfaces.INavigator;

public interface ISlideImageNavigator extends INavigator {
    void shareImage(File file);
}
