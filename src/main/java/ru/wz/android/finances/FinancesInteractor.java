/*
 * Gives the finances presenter the current user's profile from the session provider; its providers
 * are injected from the main component when one exists.
 */
package ru.wz.android.finances;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.finances.interfaces.IFinancesInteractor;

public class FinancesInteractor implements IFinancesInteractor {

    // для получения последних доступных данных о пользователе
    @Inject
    SessionProvider sessionProvider;
    @Inject
    FinancesProvider financesProvider;


    public FinancesInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // No main component means no injection, so sessionProvider stays null.
        if (mainComponent == null) {
            return;
        }
        mainComponent.inject(this);
    }


    /**
     * Метод для получения данных о текущем пользователе
     * @return Объект текущего пользователя
     */
    @Override
    public UserPrivate getUserProfile() {
        // FinancesPresenter skips the money display when this returns null.
        return sessionProvider.getUserForce();
    }

}
