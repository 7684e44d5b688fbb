/*
 * Contract for the refill screen's view. It toggles refill controls and pay buttons, shows the
 * amount, recommended prices, deposit methods and the selected method, starts GPay and Stripe
 * flows, and shows or hides a payment form in a web view. It reports success, specific failure
 * kinds, and the promo code and its button state.
 */
package ru.wz.android.finances.refill.interfaces;

import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.interfaces.IView;

/**
 * @see IView
 */
public interface IFinancesRefillView extends IView {

    void showRefillViews();

    void hideRefillViews();

    void setPayButtonsEnabled(boolean enabled);

    void setAmount(String amount);

    void checkGPayIsReady();

    void requestGPay(float summ);

    void requestStripe(Map<String, String> map);

    void showPaymentForm(WebViewClient webViewClient, String uri);

    /**
     * Overload that also passes postData bytes along with the url.
     */
    void showPaymentForm(WebViewClient webViewClient, String url, byte[] postData);

    void hidePaymentForm();

    void showPaymentSuccess(String uri);

    /**
     * Takes a numeric code plus description and detail strings for a 3DS failure.
     */
    void showPaymentError3DS(int code, String desc, String details);

    void showPaymentDailyExceeded(float amount);

    /**
     * Both the too-high and the too-low messages take a float named minimumPayment.
     */
    void showPaymentTooHigh(float minimumPayment);

    void showPaymentTooLow(float minimumPayment);

    void showPaymentFormNetworkError();

    void showPaymentErrorNoApp(String uri);

    void showPaymentErrorOther();

    void showDepositMethods(List<DepositMethod> allRefillMethodList);

    void showRecommendedPrices(List<Integer> recommendedPrices);

    /**
     * Accepts null, for the case where no deposit method is selected.
     */
    void showSelectedDepositMethod(@Nullable DepositMethod depositMethod);

    void showSberbankDialog();

    void onRefillingStart();

    void setPromoCode(String code);

    void showUsePromoButton();
    void hideUsePromoPayButton();
}
