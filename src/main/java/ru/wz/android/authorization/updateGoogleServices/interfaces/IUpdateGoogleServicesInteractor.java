package ru.wz.android.authorization.updateGoogleServices.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Интерфейс интерактора.
 * Задача Интеректора - реализация логики презентера.
 */

public interface IUpdateGoogleServicesInteractor extends Interactor {
}
