/*
 * Interactor contract for the finances screen, returning the current user's private profile
 * directly.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Интерактор для фрагмента "Финансы"
 */
public interface IFinancesInteractor extends Interactor {
    public UserPrivate getUserProfile();
}
