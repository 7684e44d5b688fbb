package ru.wz.android.utils.SliderImages;

import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesNavigator;

/**
 * Navigation for the image pager; it adds nothing to the base request-control navigator beyond its
 * constructor.
 */
public class SliderImagesNavigator extends BaseRequestControlNavigator implements ISliderImagesNavigator {

    public SliderImagesNavigator(IView view) {
        super(view);
    }
}
