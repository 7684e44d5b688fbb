/*
 * Handles the slider page's navigation, which here is sharing: shareImage hands the file's local
 * url and name, with the context from BaseNavigator, to ShareUtils.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import ru.wz.android.models.File;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.ShareUtils;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageNavigator;

public class SlideImageNavigator extends BaseNavigator implements ISlideImageNavigator {

    public SlideImageNavigator(IView view) {
        super(view);
    }

    @Override
    public void shareImage(File file) {
        ShareUtils.shareFileImage(getContext(), file.getLocalUrl(), file.getName());
    }

}
