package ru.wz.android.mvp;

import android.content.Context;

import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.extensions.byClass.ContextKt;

/**
 * Base of the MVP navigators: keeps the view it navigates from and reaches the UI context
 * through it (the activity, or the activity of a fragment).
 */
public class BaseNavigator implements INavigator {

    protected IView view;

    public BaseNavigator(IView view) {
        this.view = view;
    }

    /**
     * Null while a fragment view is detached from its activity.
     */
    protected Context getContext() {
        return CommonUtils.getContextFromMVPView(view);
    }

    public void goToMarket() {
        ContextKt.goToMarket(getContext());
    }
}
