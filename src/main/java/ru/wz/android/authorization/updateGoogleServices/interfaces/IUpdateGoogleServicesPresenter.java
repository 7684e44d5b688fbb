/*
 * Click callbacks the update-services screen calls on its presenter for exit and install.
 */
package ru.wz.android.authorization.updateGoogleServices.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Интерфейс презенсора.
 */

public interface IUpdateGoogleServicesPresenter extends IPresenter {

    void clickedExit();

    void clickedInstall();
}
