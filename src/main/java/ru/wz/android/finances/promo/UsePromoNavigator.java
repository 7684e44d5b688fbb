/*
 * Navigator for the promo screen that adds nothing to BaseNavigator and only passes the view to
 * the base constructor.
 */
package ru.wz.android.finances.promo;

import ru.wz.android.finances.promo.interfaces.IUsePromoNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Навигатор для экрана "Использовать промокод"
 */
public class UsePromoNavigator  extends BaseNavigator implements IUsePromoNavigator {
    public UsePromoNavigator(IView activity) {
        super(activity);
    }
}
