package ru.wz.android.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a view again from its layout params, so that a wrap_content view takes the size of
 * content that changed after it was laid out (e.g. in a recycled list item).
 */
public class LayoutWrapContentUpdater {

    public static void wrapContentAgain(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        int widthSpec;
        if (params != null && params.width >= 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        } else if (parentWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        int heightSpec = params != null && params.height >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.requestLayout();
    }
}
