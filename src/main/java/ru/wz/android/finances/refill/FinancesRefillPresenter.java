/*
 * Runs the deposit refill screen: it loads finance info and deposit methods through the
 * interactor, receives results as EventBus events and profile LiveData, and drives the view from
 * them. The user enters an amount and picks a method. refillDeposit then either asks the view for
 * Google Pay, whose result comes back through onActivityResult, or calls an interactor refill
 * whose answer arrives as a payment form. A payment form opens either a Stripe request or a
 * WebView whose client watches URLs for success or failure. Completion is detected by a balance
 * rise, by subscription info or by a success URL, and onDepositCompleted routes by sticky events
 * and requestCode. processingDepositMethod and formShowing are shared state that
 * resetDepositMethod clears, and an amount set before onStart is pushed to the view on the first
 * start.
 */
package ru.wz.android.finances.refill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.webkit.WebViewClientCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netDeposit.DepositPostResponse;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.finances.refill.events.DepositMethodsEvent;
import ru.wz.android.finances.refill.events.PaymentFormErrorEvent;
import ru.wz.android.finances.refill.events.PaymentFormEvent;
import ru.wz.android.finances.refill.events.VacancyCreateRefillRequestedEvent;
import ru.wz.android.finances.refill.events.WorkerSubscriptionInfoEvent;
import ru.wz.android.finances.refill.gpay.GPayConstants;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillInteractor;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillNavigator;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillPresenter;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillView;
import ru.wz.android.finances.refill.models.ProcessingDepositMethod;
import ru.wz.android.finances.refill.models.ProcessingDepositMethodKt;
import ru.wz.android.finances.subscription.events.SubcriptionRefillRequestedEvent;
import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.extensions.byClass.FloatKt;

@Interactor(FinancesRefillInteractor.class)
public class FinancesRefillPresenter extends BasePresenter<IFinancesRefillNavigator, IFinancesRefillInteractor, IFinancesRefillView> implements IFinancesRefillPresenter {

    private static final String TAG = "FinancesRefillPresenter";

    /**
     * Bundle keys. Only the promo code, amount, form flag, in-flight method and balance survive
     * recreation; the method list and selection must be fetched again.
     */
    private static final String STATE_FORM_SHOWING = "STATE_FORM_SHOWING";
    private static final String STATE_PROMO_CODE = "STATE_PROMO_CODE";
    private static final String STATE_AMOUNT = "STATE_AMOUNT";
    private static final String STATE_DEPOSIT_METHOD = "STATE_DEPOSIT_METHOD";
    private static final String STATE_CURRENT_BALANCE = "STATE_CURRENT_BALANCE";

    /**
     * An amount equal to this means nothing was entered: the pay buttons stay disabled and the
     * amount field is not overwritten.
     */
    private static final int DEFAULT_AMOUNT = 0;

    /**
     * Chooses which interactor call refill makes and where onDepositCompleted navigates: 100 and
     * 101 go to the subscription calls, 300 to 302 finish with success.
     */
    private int requestCode;
    private float amount;
    private String promoCode;

    private List<DepositMethod> depositMethods;
    private DepositMethod selectedDepositMethod;
    /**
     * The method currently being paid. refill sets it; for a non-Google-Pay request it is cleared
     * right away, and resetDepositMethod clears it otherwise. receivedPaymentForm and the Google
     * Pay result both read it.
     */
    private ProcessingDepositMethod processingDepositMethod;
    private DepositDestinationParameters destinationParameters;
    /**
     * Computed only in the method 2 branch of refill and passed to refillDepositSdk together with
     * the plain amount.
     */
    private double amountWithComission;


    /**
     * Null means the answer is not known yet; showDepositMethods waits until both this and the
     * method list are non-null.
     */
    private Boolean isGPayAvailable = null;
    private Boolean isCanGetBonus = null;
    /**
     * Set when the caller passes a nonzero amount; a successful payment then finishes the screen
     * instead of switching pages.
     */
    private boolean startedWithInitialAmount = false;


    /**
     * The last known balance. A later profile with a higher balance is treated as a completed
     * deposit of the difference.
     */
    @Nullable
    private Float currentBalance;

    /**
     * A payment handed in by the caller. While it is set, onStart skips fetching methods and
     * onDepositCompleted skips paySubscription.
     */
    @Nullable
    private DepositPostResponse.Data initialPaymentData;

    /**
     * True while the web payment form is shown; requestPaymentReset uses it to decide whether
     * there is a form to close.
     */
    private boolean formShowing = false;

    @Nullable
    private CardType cardType = null;

    public FinancesRefillPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    public FinancesRefillPresenter(IView view, INavigator navigator, Context context) {
        super(view, navigator, context);
    }

    @Override
    public void onStart() {

        // Once inited is set, later starts only re-register the event bus, so the fetches and the
        // observer setup run once per presenter.
        if (inited) {
            registerEbus();
            return;
        }

        super.onStart();

        // Both answers are needed before the list can be shown: readiness comes back through
        // setGPayAvailable, and the methods come through receivedDepositMethods.
        interactor.updateFinanceInfo();
        view.checkGPayIsReady();

        if (initialPaymentData == null) {
            interactor.getDepositMethods();
        }


        if (amount != DEFAULT_AMOUNT)
            view.setAmount(FloatKt.getPriceStringForEditText(amount));

        updateUsePromoButtonVisibility();

        updateRefillLockingVisibility();

        interactor.getProfileLiveData().removeObserver(this::receivedProfile);
        // Profile updates feed receivedProfile, which detects completed deposits. The view is
        // cast, so it must be a LifecycleOwner.
        interactor.getProfileLiveData().observe((LifecycleOwner) view, this::receivedProfile);
    }

    private void updateUsePromoButtonVisibility() {
        // A null flag, meaning methods are not loaded yet, hides the promo button just as false
        // does.
        if (isCanGetBonus != null && isCanGetBonus)
            view.showUsePromoButton();
        else
            view.hideUsePromoPayButton();
    }

    private void updateRefillLockingVisibility() {
        // Refill controls are shown only when at least one method is loaded. The selection is
        // reapplied because the view may have been rebuilt since it was chosen.
        if (depositMethods != null && !depositMethods.isEmpty()) {
            view.showRefillViews();
            if (selectedDepositMethod != null) {
                view.showSelectedDepositMethod(selectedDepositMethod);
            }
        } else {
            view.hideRefillViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the amount on each resume so the pay buttons match it.
        updateDepositMethod();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(STATE_PROMO_CODE, promoCode);
        bundle.putFloat(STATE_AMOUNT, amount);
        bundle.putBoolean(STATE_FORM_SHOWING, formShowing);
        // Saved so an in-flight payment survives recreation; on restore a non-null value puts the
        // view back into its refilling state.
        bundle.putSerializable(STATE_DEPOSIT_METHOD, processingDepositMethod);
        if (currentBalance != null)
            bundle.putFloat(STATE_CURRENT_BALANCE, currentBalance);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        promoCode = bundle.getString(STATE_PROMO_CODE);
        amount = bundle.getFloat(STATE_AMOUNT);
        formShowing = bundle.getBoolean(STATE_FORM_SHOWING, false);
        processingDepositMethod = (ProcessingDepositMethod) bundle.getSerializable(STATE_DEPOSIT_METHOD);

        if (processingDepositMethod != null) {
            view.onRefillingStart();
        }

        // Keeps currentBalance null when none was saved, so the first profile after restore is
        // only recorded. For example, with no saved balance, a profile of 500 fires no completion.
        if (bundle.containsKey(STATE_CURRENT_BALANCE))
            currentBalance = bundle.getFloat(STATE_CURRENT_BALANCE);
    }

    @Override
    public void setRequestedAmount(float amount) {
        // A nonzero amount marks startedWithInitialAmount. For example, 250f stores 250, and
        // success later finishes the screen instead of switching to page 3.
        this.amount = amount;
        if (amount == 0) {
            this.amount = 0;
        } else {
            startedWithInitialAmount = true;
        }
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void setCardType(@Nullable CardType cardType) {
        this.cardType = cardType;
    }

    @Override
    public void setDestinationParameters(@Nullable DepositDestinationParameters parameters) {
        this.destinationParameters = parameters;
    }

    @Override
    public void setGPayAvailable(Boolean result) {
        // Whichever of this call and receivedDepositMethods arrives second is the one that
        // actually shows the list.
        isGPayAvailable = result;
        showDepositMethods();
    }


    @Override
    public void onAmountChanged(String amount) {
        // Empty text counts as 0, which disables the pay buttons. Unparseable text such as "1.2.3"
        // throws, and the field is reset to the last valid amount; buttons are updated either way.
        try {
            float newAmount;

            if (amount.length() > 0)
                newAmount = Float.valueOf(amount);
            else
                newAmount = 0f;

            if (newAmount != this.amount) {
                this.amount = newAmount;
            }
        } catch (NumberFormatException ignored) {
            view.setAmount(FloatKt.getPriceStringForEditText(this.amount));
        }
        updateDepositMethod();
    }

    @Override
    public void onPromoChanged(String promoCode) {
        if (!promoCode.equals(this.promoCode)) {
            this.promoCode = promoCode;
        }
    }

    @Override
    public void onDepositMethodPreSelected(@NonNull DepositPostResponse.Data paymentData) {
        initialPaymentData = paymentData;
        DepositMethod method = new DepositMethod();
        method.setType(initialPaymentData.getType());
        if (method.getType() == 54) {
            method.setMethod(2);
        }

        if (requestCode != 100 &&
                requestCode != 101) {

            // The name is what refillDeposit logs for this method.
            method.setName("Customer save card");

            // Without a redirect URL the payment goes through the normal refill path, or through
            // Stripe for method 3 with code 301.
            if (initialPaymentData.getRedirectUrl() == null) {
                if (method.getMethod() == 3 && requestCode == 301) {
                    view.requestStripe(paymentData.getData());
                } else {
                    onDepositMethodSelected(method);
                    refillDeposit(method);
                }
            } else {

                // Marked in flight so that it is saved with instance state and cleared by
                // resetDepositMethod when the form closes.
                processingDepositMethod = ProcessingDepositMethodKt.toProcessingDepositMethod(method);

                // The redirect URL is opened directly as a GET form without waiting for a backend
                // form event.
                PaymentFormEvent.PaymentForm paymentForm = new PaymentFormEvent.PaymentForm();
                paymentForm.setMethod("GET");
                paymentForm.setRedirectUrl(initialPaymentData.getRedirectUrl());

                processPaymentForm(paymentForm);
            }
        } else {
            method.setType(paymentData.getType());
            method.setName("Auto Subscribe");
            onDepositMethodSelected(method);
            refillDeposit(method);
        }


    }

    @Override
    public void onDepositMethodSelected(DepositMethod depositMethod) {
        updateSelectedMethod(depositMethod);
    }

    @Override
    public void onRefillClicked() {
        // Does nothing until a method has been selected, either by the user or as the default.
        DepositMethod method = this.selectedDepositMethod;
        if (method != null) {
            refillDeposit(method);
        }
    }

    @Override
    public void onAdditionalClicked() {
        // The additional method is a second payment option; showDepositMethods removes it when
        // Google Pay is unavailable.
        if (this.selectedDepositMethod.getAdditionalMethod() != null) {
            refillDeposit(this.selectedDepositMethod.getAdditionalMethod());
        }
    }

    @Override
    public void refillDeposit(DepositMethod depositMethod) {
        Log.v(TAG, "Refill deposit method: " + depositMethod.getName());

        view.onRefillingStart();

        Map<String, String> params = new HashMap<>();
        params.put("method", depositMethod.getName());

        // The alternative method replaces the chosen one when the amount reaches its threshold,
        // equality included. With a threshold of 15000, an amount of 15000 uses the alternative
        // and 14999 uses the original.
        if (depositMethod.getAlternativePaymentMethod() != null && amount >= depositMethod.getAlternativePaymentMethod().getThreshold()) {
            refill(ProcessingDepositMethodKt.toProcessingDepositMethod(depositMethod.getAlternativePaymentMethod()));
        } else
            refill(ProcessingDepositMethodKt.toProcessingDepositMethod(depositMethod));

    }

    private void refill(ProcessingDepositMethod methodType) {

        this.processingDepositMethod = methodType;

        // Method 2 keeps processingDepositMethod set because the onActivityResult branch for code
        // 400 needs it to send the token.
        if (methodType.getMethod() == 2) {

            try {
                // Grosses the amount up for commission and rounds up to cents. For an amount of
                // 100 and a commission of 3: 100 / 0.97 = 103.0927…, times 100 is 10309.27, ceil
                // gives 10310, divided by 100 gives 103.10. If the parameters are missing, the
                // earlier value is kept.
                amountWithComission = Math.ceil(amount / (1 - (double) methodType.getParams().getGooglePayParams().getComission() / 100) * 100) / 100;
            } catch (NullPointerException ignored) {
            }

            view.requestGPay(amount);
        } else {

            if (requestCode == 100) {
                interactor.refillDepositInitSubscription(methodType.getType(), amount, cardType, destinationParameters);
            } else if (requestCode == 101) {
                // Renewal sends only the subscription id and card type, with no amount;
                // destinationParameters must be set for this code.
                interactor.refillDepositRenewSubscription(destinationParameters.getSubscriptionId(), cardType);
            } else {
                interactor.refillDeposit(methodType.getType(), amount, destinationParameters);
            }

            // Cleared right after the request, so receivedPaymentForm then falls back on the
            // form's own type.
            processingDepositMethod = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 400 carries Google Pay PaymentData. Its JSON is forwarded with both the plain and
        // the grossed-up amount; the merchant id is only logged.
        if(requestCode == 400) {
            switch (resultCode) {

                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    if (paymentData != null) {
                        String paymentInfo = paymentData.toJson();

                        String merchantId = GPayConstants.INSTANCE.getPAYMENT_GATEWAY_TOKENIZATION_PARAMETERS().get("gatewayMerchantId");

                        Log.v(TAG, "MerchantId = " + merchantId + " - Payment information received");

                        if(processingDepositMethod != null) {
                            interactor.refillDepositSdk(processingDepositMethod.getType(), paymentInfo, amount, amountWithComission, destinationParameters);
                        } else
                            view.showPaymentErrorOther();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    resetDepositMethod();
                    break;
                // Only the status code is logged here; no state is reset.
                case AutoResolveHelper.RESULT_ERROR:
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    if (status != null) {
                        Log.e("loadPaymentData failed",
                                String.format("Error code: %d", status.getStatusCode()));
                    }
                    break;

            }
        } else if(requestCode == 600) {
            resetDepositMethod();
        } else if(requestCode == 500) {
            if(startedWithInitialAmount) {
                navigator.finishWithSuccess();
            } else
                resetDepositMethod();
        } else if(requestCode == 700 || requestCode == 800) {


            if (resultCode == Activity.RESULT_CANCELED) {
                navigator.finish();
            } else if (resultCode == Activity.RESULT_OK) {
                navigator.finishWithSuccess();
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedDepositMethods(DepositMethodsEvent depositMethods) {

        // The promo flag is applied first, so the button updates even when the list turns out
        // empty.
        isCanGetBonus = depositMethods.isCanGetBonus();
        updateUsePromoButtonVisibility();

        this.depositMethods = depositMethods.getDepositMethods();
        Log.v(TAG, "Received " + this.depositMethods.size() + " deposit methods");
        showDepositMethods();

        updateRefillLockingVisibility();


        // With no methods, the refill views stay hidden and recommended prices, amount and promo
        // are not pushed.
        if (depositMethods.getDepositMethods().isEmpty())
            return;

        view.showRecommendedPrices(depositMethods.getRecommendedPrices());

        if (amount != DEFAULT_AMOUNT)
            view.setAmount(FloatKt.getPriceStringForEditText(amount));

        if (promoCode != null)
            view.setPromoCode(promoCode);

        updateDepositMethod();
    }

    private void updateSelectedMethod(DepositMethod method) {
        selectedDepositMethod = method;
        view.showSelectedDepositMethod(selectedDepositMethod);
    }

    /***
     * Passes the deposit methods received from the backend to the view, dropping Google Pay when it is unavailable,
     * and selects the default method
     */
    private void showDepositMethods() {
        // Needs the Google Pay check done, the methods loaded and the fragment attached. The view
        // is cast to Fragment, so it must be one.
        if (isGPayAvailable != null && depositMethods != null && ((Fragment) view).isAdded()) {

            // Removes only the first method with code 2; the break also avoids modifying the list
            // while iterating it. The list is changed in place, so the filtering persists on later
            // calls.
            if (!isGPayAvailable) {
                for (DepositMethod method : depositMethods) {
                    if (method.getMethod() == 2) {
                        depositMethods.remove(method);
                        break;
                    }
                }

                // Drops fallback and additional links that point to a method with code 2, so none
                // can be reached.
                for (DepositMethod method : depositMethods) {
                    if (method.getFallbackMethod() != null && method.getFallbackMethod().getMethod() == 2)
                        method.setFallbackMethod(null);
                    if (method.getAdditionalMethod() != null && method.getAdditionalMethod().getMethod() == 2)
                        method.setAdditionalMethod(null);
                }
            }

            view.showDepositMethods(depositMethods);

            // The first method marked default becomes the selection; if none is marked, the
            // previous selection stays.
            for (DepositMethod method : depositMethods) {
                if (method.isDefault()) {
                    updateSelectedMethod(method);
                    break;
                }
            }
        }
    }

    public void receivedProfile(UserPrivate profile) {

        if (profile == null)
            return;

        updateUsePromoButtonVisibility();

        // A balance rise is reported as a completed deposit of the difference. For example, 100
        // then 350 completes with the price string for 250. The first profile only records the
        // balance.
        if (currentBalance != null && (profile.getBalance() > currentBalance)) {
            // balance increased - deposit completed
            onDepositCompleted(FloatKt.getPriceString(profile.getBalance() - currentBalance));
        }

        this.currentBalance = profile.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedSubscriptionInfo(WorkerSubscriptionInfoEvent subscriptionInfoEvent){

        updateUsePromoButtonVisibility();

        // Only for code 100: a positive end date counts as success, and the entered amount is
        // reported unformatted.
        if(requestCode == 100) {

            if (subscriptionInfoEvent.getSubscriptionInfo().getEndDate() > 0)
                onDepositCompleted(String.valueOf(amount));
        }

    }

    private void updateDepositMethod() {

        // A zero amount disables the buttons and drops any in-flight method.
        if (amount == DEFAULT_AMOUNT) {
            view.setPayButtonsEnabled(false);
            processingDepositMethod = null;
        } else {
            view.setPayButtonsEnabled(true);
        }
    }

    /**
     * Display credit card entry form when received a corresponding link from the backend
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedPaymentForm(PaymentFormEvent paymentFormEvent) {

        PaymentFormEvent.PaymentForm form = paymentFormEvent.getPaymentForm();

        Log.v(TAG, "Received payment form: " + form.getAction() + " - " + form.getRedirectUrl());

        // The order of checks decides the route: in-flight method 3 goes to Stripe, then form type
        // 3 to Stripe, then in-flight method 2 to the web form, then type 101 to Stripe, and
        // everything else to the web form. With nothing in flight, type 101 goes to Stripe.
        if(processingDepositMethod != null && processingDepositMethod.getMethod() == 3) {
            view.requestStripe(paymentFormEvent.getPaymentForm().getData());
        } else if (form.type == 3) {
            view.requestStripe(paymentFormEvent.getPaymentForm().getData());
        } else if(processingDepositMethod != null && processingDepositMethod.getMethod() == 2) {
            processPaymentForm(paymentFormEvent.getPaymentForm());
        } else if(form.type == 101) {
            view.requestStripe(paymentFormEvent.getPaymentForm().getData());
        } else {
            processPaymentForm(form);
        }
    }

    private void processPaymentForm(PaymentFormEvent.PaymentForm form) {
        Log.v(TAG, "Process payment form: " + form.getAction() + " - " + form.getRedirectUrl());
        // A POST with an action is sent as a form-encoded body: each pair becomes key=value joined
        // by "&", values are URL-encoded as UTF-8, keys are not, and an empty value gives "key=".
        // For example, {a:"1 2"} gives "a=1+2".
        if (form.getMethod() != null && form.getMethod().equalsIgnoreCase("post") && !TextUtils.isEmpty(form.getAction())) {
            String action = form.getAction();
            StringBuilder dataBuilder = new StringBuilder();
            Map<String, String> data = form.getData();
            for (String key : data.keySet()) {
                if (dataBuilder.length() > 0) {
                    dataBuilder.append("&");
                }
                dataBuilder.append(key).append("=");
                String value = data.get(key);
                try {
                    dataBuilder.append(TextUtils.isEmpty(value) ? "" : URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            String postData = dataBuilder.toString();
            formShowing = true;
            // The shared WebView client is passed so that its URL checks apply to every page the
            // form loads.
            view.showPaymentForm(paymentWebViewClient, action, postData.getBytes());
        } else if (!TextUtils.isEmpty(form.getRedirectUrl())) {
            view.showPaymentForm(paymentWebViewClient, form.getRedirectUrl());
            formShowing = true;
        } else {
            view.showPaymentErrorOther();
            resetDepositMethod();
        }
    }

    @Override
    public boolean requestPaymentReset() {
        // Returns false when no form is shown, leaving the caller to handle the request; otherwise
        // closes the form and returns true.
        if (!formShowing)
            return false;

        resetDepositMethod();
        return true;
    }

    /**
     * Shows the error matching the result code and resets the deposit method
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errorDuringDepositProcess(PaymentFormErrorEvent paymentFormErrorEvent) {

        // Each limit error needs errorInfo to show its limit and falls back to the generic error
        // without it. The method is reset in every case.
        switch (paymentFormErrorEvent.getResult()) {
            case WZResultCode.ParseOrNetworkError:
                view.showPaymentFormNetworkError();
                break;
            case WZResultCode.DepositDailyLimitExceeded:
                if (paymentFormErrorEvent.getErrorInfo() != null)
                    view.showPaymentDailyExceeded(paymentFormErrorEvent.getErrorInfo().getDailyLimit());
                else
                    view.showPaymentErrorOther();
                break;
            case WZResultCode.DepositAmountIsVeryBig:
                if (paymentFormErrorEvent.getErrorInfo() != null)
                    view.showPaymentTooHigh(paymentFormErrorEvent.getErrorInfo().getMaxAmount());
                else
                    view.showPaymentErrorOther();
                break;
            case WZResultCode.DepositAmountIsVerySmall:
                if (paymentFormErrorEvent.getErrorInfo() != null)
                    view.showPaymentTooLow(paymentFormErrorEvent.getErrorInfo().getMinAmount());
                else
                    view.showPaymentErrorOther();
                break;
            default:
                view.showPaymentErrorOther();
                break;
        }

        resetDepositMethod();
    }


    /**
     * Clears only the in-flight state and the form; the selected method and the amount stay.
     */
    private void resetDepositMethod() {
        processingDepositMethod = null;
        formShowing = false;
        view.hidePaymentForm();
    }


    /**
     * Decides the payment outcome from the URLs the form navigates to. The exact failure pages are
     * tested before the broader host match for success, which they would otherwise also satisfy.
     */
    private final WebViewClientCompat paymentWebViewClient = new WebViewClientCompat() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url;
            try {
                // Decoded before matching so encoded URLs compare as plain text; if decoding
                // fails, the WebView handles loading itself.
                url = URLDecoder.decode(request.getUrl().toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return false;
            }
            Log.v(TAG, "Loading URL: " + url + ", " + request.getUrl().getPath());
            // Intent links and the QR payment host are handed to an external app. On success the
            // form is hidden and the refill progress is shown; without an app an error is shown
            // and the payment restarts.
            if (url.startsWith("intent") || url.contains("//qr.nspk.ru")) {
                // SBP
                Log.v(TAG, "Trying to open external app for URL…");
                if (!navigator.openUriInExternalApp(url)) {
                    FinancesRefillPresenter.this.view.showPaymentErrorNoApp("СБП");
                    onWebViewPaymentFailed();
                } else {
                    FinancesRefillPresenter.this.view.hidePaymentForm();
                    FinancesRefillPresenter.this.view.onRefillingStart();
                }
                return true;
            } else if (url.equals("https://shopfront.example/") || url.equals("https://client.shopfront.example/payFailWM.aspx") || url.equals("https://client.shopfront.example/Money/Deposit")) {
                onWebViewPaymentFailed();
                return true;
            } else if (url.contains("payfailkassa")) {
                Log.v(TAG, "Detected 'payfailkassa' -> payment failed");
                FinancesRefillPresenter.this.view.showPaymentErrorOther();
                onWebViewPaymentFailed();
                return true;
            } else if (url.contains("shopfront.example/")
                    || url.endsWith("/money/deposit-success")
                    || url.equals("checkoutsdk://success")) {
                Log.v(TAG, "Detected 'shopfront.example/' or 'checkoutsdk://success' -> payment processed");
                onDepositCompleted(FloatKt.getPriceString(amount));
                return true;
            } else if (!url.startsWith("https") && !url.startsWith("http")) {
                // unknown URL
                if (!navigator.openUriInExternalApp(url)) {
                    FinancesRefillPresenter.this.view.showPaymentErrorNoApp(request.getUrl().getScheme());
                    onWebViewPaymentFailed();
                }
                return true;
            }

            // Plain http and https pages load in the WebView.
            return super.shouldOverrideUrlLoading(view, request);
        }

        private void onWebViewPaymentFailed() {
            // With no methods loaded, as after a preselected payment where onStart skipped
            // fetching, the screen closes. Otherwise the preselected data is dropped and methods
            // are fetched again; receivedDepositMethods then shows the controls.
            if (depositMethods == null || depositMethods.isEmpty()) {
                navigator.finish();
            } else {
                resetDepositMethod();
                initialPaymentData = null;
                view.hideRefillViews();
                interactor.getDepositMethods();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            Log.e(TAG, "Received SSL error: " + error.toString());
            // Cancels the load on any SSL error instead of continuing.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.v(TAG, "onPageStarted: " + url);
            super.onPageStarted(view, url, favicon);
            // Exceptions from the view are sent to crash logging so they do not propagate out of
            // the WebView callback.
            try {
                FinancesRefillPresenter.this.view.onLoadingStart();
            } catch (Exception e) {
                CrashlyticsWZ.logException(e);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            FinancesRefillPresenter.this.view.onLoadingStop();
            super.onPageFinished(view, url);
        }
    };

    private void onDepositCompleted(String amount) {
        Log.v(TAG, "On deposit completed");

        // The field is zeroed first; the parameter keeps the value shown to the user.
        this.amount = 0f;
        view.setAmount("");

        // Sticky events are only read here; each is consumed only in its own branch. A pending
        // subscription event takes priority over a vacancy event, and both take priority over
        // request codes.
        SubcriptionRefillRequestedEvent subcriptionEvent = EBusUtil.getSticky(SubcriptionRefillRequestedEvent.class);
        VacancyCreateRefillRequestedEvent vacancyCreateEvent = EBusUtil.getSticky(VacancyCreateRefillRequestedEvent.class);

        if (subcriptionEvent != null) {
            // Skipped with a preselected payment, which is assumed to have paid for the
            // subscription itself.
            if (initialPaymentData == null) {
                interactor.paySubscription(subcriptionEvent.getId(), subcriptionEvent.getAmountForSubscription());
            }

            EBusUtil.consume(subcriptionEvent);
            navigator.finishWithSuccess();
        } else if (vacancyCreateEvent != null) {
            EBusUtil.consume(vacancyCreateEvent);
            navigator.finishWithSuccess();
        } else if (requestCode == 300 || requestCode == 301) {
            navigator.finishWithSuccess();
        } else if (requestCode == 302) {
            interactor.withdrawCustomerSavedCard();
            navigator.finishWithSuccess();
        } else {

            if (requestCode != 100 && requestCode != 101)
                view.showPaymentSuccess(amount);
            // An inactive presenter still shows the success message but does not navigate.
            if (!isActive) {
                return;
            }

            onPaymentSuccess();
        }
    }

    private void onPaymentSuccess() {


        // Started with an amount: finish with success; otherwise reset and switch the navigator to
        // page 3.
        if (startedWithInitialAmount)
            navigator.finishWithSuccess();
        else {
            resetDepositMethod();
            navigator.switchToPage(3);
        }
    }
}
