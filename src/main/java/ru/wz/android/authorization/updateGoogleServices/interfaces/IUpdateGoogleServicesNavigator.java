package ru.wz.android.authorization.updateGoogleServices.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

/**
 * Интерфейс навигатора.
 * Задача Навигатора - открытие следующего Активити.
 */

public interface IUpdateGoogleServicesNavigator extends INavigator {
    void finish();

    /**
     * Called from the install button; what it opens is left to the implementation.
     */
    void gotoInstall();
}
