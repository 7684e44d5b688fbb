/*
 * Contract for the refill screen's business layer. It loads finance info and deposit methods,
 * exposes the user profile as LiveData, starts deposits through a plain request, a named SDK, or a
 * card subscription, activates promo codes, and withdraws a saved card. The subscription payment
 * operations are inherited from ISubscriptionPaymentInteractor.
 */
package ru.wz.android.finances.refill.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.finances.subscription.interfaces.ISubscriptionPaymentInteractor;
import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IFinancesRefillInteractor extends Interactor, ISubscriptionPaymentInteractor {

    void updateFinanceInfo();

    void getDepositMethods();

    LiveData<UserPrivate> getProfileLiveData();

    /**
     * In each refill variant that takes destinationParameters it is nullable, and each variant
     * takes the caller's requestCode.
     */
    void refillDeposit(int requestCode, float amount, @Nullable DepositDestinationParameters destinationParameters);
    void refillDepositSdk(int requestCode, @NonNull String sdkName, float amount, double fee, @Nullable DepositDestinationParameters destinationParameters);

    void refillDepositInitSubscription(int requestCode, float amount, CardType cardType, @Nullable DepositDestinationParameters destinationParameters);

    void refillDepositRenewSubscription(int requestCode, CardType cardType);

    void activatePromoCode(String promoCode);

    void withdrawCustomerSavedCard();

    /**
     * May return null, so callers must handle having no method.
     */
    @Nullable
    DepositMethod getAutoDepositMethod();
}
