package ru.wz.android.authorization.updateGoogleServices;

import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesInteractor;

/**
 * Задача Интеректора - реализация логики презентера.
 */
public class UpdateGoogleServicesInteractor implements IUpdateGoogleServicesInteractor {

}
