/*
 * Contract for the refill screen's presenter. It takes setup values (amount, destination
 * parameters, request code, card type, GPay readiness), reacts to amount and promo input and to
 * button clicks, receives deposit method and payment form events, and handles activity results. As
 * a DepositMethodsBottomSheet.IDepositMethodSelectedListener, it also receives choices made in the
 * methods sheet.
 */
package ru.wz.android.finances.refill.interfaces;

import android.content.Intent;

import androidx.annotation.Nullable;

import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netDeposit.DepositPostResponse;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsBottomSheet;
import ru.wz.android.finances.refill.events.DepositMethodsEvent;
import ru.wz.android.finances.refill.events.PaymentFormEvent;
import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IFinancesRefillPresenter extends IPresenter, DepositMethodsBottomSheet.IDepositMethodSelectedListener {

    void receivedDepositMethods(DepositMethodsEvent event);

    void setRequestedAmount(float worker_vacation_amount);

    void setDestinationParameters(DepositDestinationParameters depositDestinationParameters);

    void setRequestCode(int requestData);

    void setGPayAvailable(Boolean ready);

    void setCardType(CardType cardType);

    /**
     * The amount and promo code arrive as raw strings, so parsing and validation belong to the
     * implementation.
     */
    void onAmountChanged(String s);

    void onRefillClicked();

    void onAdditionalClicked();

    void refillDeposit(DepositMethod depositMethod);

    void receivedPaymentForm(PaymentFormEvent event);

    /**
     * Accepts null when there is no preselection response.
     */
    void onDepositMethodPreSelected(@Nullable DepositPostResponse.Data autoDepositRequestResponse);

    void onPromoChanged(String s);

    /**
     * Receives the same requestCode, resultCode and Intent that an activity result delivers, so it
     * can match them against the navigator's request codes.
     */
    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    boolean requestPaymentReset();
}
