/*
 * Gives the responsibility test screen a navigator by passing its view to BaseNavigator, and adds
 * no behaviour of its own.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class ResponsibilityTestNavigator extends BaseNavigator
        implements IResponsibilityTestNavigator {

    public ResponsibilityTestNavigator(IView view) {
        super(view);
    }

}
