package ru.wz.android.authorization.updateGoogleServices.interfaces;

import ru.wz.android.mvp.interfaces.IView;

/**
 * Интерфейс отображения.
 * Задача этого интерфейса - описание макета отображения.
 */

public interface IUpdateGoogleServicesView extends IView {
}
