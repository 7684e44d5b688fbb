/*
 * Navigator for the withdrawal screen that adds nothing to BaseRequestControlNavigator and only
 * hands the view to its constructor.
 */
package ru.wz.android.finances.out;

import ru.wz.android.finances.out.interfaces.IFinanceOutNavigator;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Навигатор для фрагмента "Вывод средств"
 */
public class FinanceOutNavigator extends BaseRequestControlNavigator implements IFinanceOutNavigator {
    public FinanceOutNavigator(IView activity) {
        super(activity);
    }
}
