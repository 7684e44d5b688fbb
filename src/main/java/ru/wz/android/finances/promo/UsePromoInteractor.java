/*
 * Sends a promo code to the finances provider. Both providers are field-injected from the main
 * component when the interactor is constructed.
 */
package ru.wz.android.finances.promo;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.finances.promo.interfaces.IUsePromoInteractor;

/**
 * Интерактор для экрана "Использовать промокод"
 */
public class UsePromoInteractor implements IUsePromoInteractor {

    @Inject
    FinancesProvider financesProvider;
    @Inject
    SessionProvider sessionProvider;

    public UsePromoInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // Injection happens only when a main component exists; otherwise both fields keep null.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }


    @Override
    public void sendPromo(String promo) {
        // Nothing is returned here; the outcome is handled in the presenter's
        // PromocodePostResponse subscriber.
        financesProvider.activatePromoCode(promo);
    }
}
