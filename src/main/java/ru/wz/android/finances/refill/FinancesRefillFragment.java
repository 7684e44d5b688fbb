/*
 * Runs the balance top-up screen as the view half of a presenter pair. On first creation it passes
 * the amount, request code, card type, destination parameters and optional preselected payment
 * data from its arguments to the presenter; after recreation the presenter restores its saved
 * state instead. Typing, method choice, price chips and the pay buttons are forwarded to the
 * presenter, which calls back through the view interface to show methods, errors, progress and
 * payment forms. A payment then goes through an embedded WebView form, Google Pay through the
 * PaymentsClient built in onAttach, or a Stripe bottom sheet. The binding lives only between
 * onCreateView and onDestroyView, so many callbacks check it first.
 */
package ru.wz.android.finances.refill;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.snackbar.Snackbar;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netDeposit.DepositPostResponse;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.databinding.FragFinancesRefillBinding;
import ru.wz.android.finances.refill.depositMethods.DepositMethodsBottomSheet;
import ru.wz.android.finances.refill.depositMethods.adapters.DepositMethodListItem;
import ru.wz.android.finances.refill.depositMethods.adapters.DepositMethodViewHolder;
import ru.wz.android.finances.refill.gpay.PaymentsUtil;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillNavigator;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillPresenter;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillView;
import ru.wz.android.finances.refill.promoCode.PromoCodeBottomSheet;
import ru.wz.android.finances.refill.stripe.StripeCheckoutBottomSheet;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.shared.BackPressedAwareFragment;
import ru.wz.android.utils.extensions.byClass.EditTextKt;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.utils.extensions.byClass.IntKt;

@Navigator(FinancesRefillNavigator.class)
@Presenter(FinancesRefillPresenter.class)
@AndroidEntryPoint(BaseMVPFragment.class)
public class FinancesRefillFragment extends Hilt_FinancesRefillFragment<IFinancesRefillPresenter, IFinancesRefillNavigator>
        implements IFinancesRefillView, DepositMethodsBottomSheet.IDepositMethodSelectedListener, BackPressedAwareFragment {
    /**
     * Used as the log tag for this screen.
     */
    public static final String TAG = FinancesRefillFragment.class.getName();

    /**
     * Cap on how many recommended price chips showRecommendedPrices adds; later list entries are
     * ignored.
     */
    private static final int NUM_RECOMMENDED_PRICES = 3;

    @NonNull
    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.finances_refill_title);
    }

    /**
     * Argument keys: the newInstance factories write them and onViewCreated reads them, but only
     * on a fresh start.
     */
    private static final String ARG_AMOUNT = "ARG_AMOUNT";
    private static final String ARG_REQ_CODE = "ARG_REQ_CODE";
    private static final String ARG_DIALOG_TYPE_BEFORE_PAY = "ARG_DIALOG_TYPE_BEFORE_PAY";
    private static final String ARG_DESTINATION_PARAMETERS = "ARG_DESTINATION_PARAMETERS";
    private static final String ARG_PAYMENT_FORM_DATA = "ARG_PAYMENT_FORM_DATA";


    /**
     * Built in onAttach from the host activity; checkGPayIsReady and requestGPay rely on that
     * having happened.
     */
    private PaymentsClient paymentsClient;

    /**
     * Non-null only from onCreateView until onDestroyView; callbacks that can arrive later check
     * it before touching views.
     */
    private FragFinancesRefillBinding binding;
    /**
     * Last value from the view state, kept so hideProgress can bring back the subscribe block that
     * showProgress hides.
     */
    private boolean isWorkerSubscribeVisible = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragFinancesRefillBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view hierarchy so it is not held on to; late callbacks then see null
        // and return early.
        binding = null;
    }

    @Override
    protected int getLayoutResId() {
        // Layout id reported to the base class; the view itself is inflated through the binding in
        // onCreateView.
        return R.layout.frag_finances_refill;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read only on a fresh start; after recreation they would overwrite what the
        // presenter saved, so its own bundle is used instead.
        if (savedInstanceState == null) {
            // Missing keys fall back to 0, which is what newInstance() produces with its 0f amount
            // and 0 request code.
            float amount = getArguments().getFloat(ARG_AMOUNT, 0);
            presenter.setRequestedAmount(amount);

            int requestCode = getArguments().getInt(ARG_REQ_CODE, 0);
            presenter.setRequestCode(requestCode);

            // The five-argument factory always puts this key, even with a null value, so
            // setCardType can receive null; the short factory leaves it out and the call is
            // skipped.
            if (getArguments().containsKey(ARG_DIALOG_TYPE_BEFORE_PAY)) {
                CardType type = (CardType) getArguments().getSerializable(ARG_DIALOG_TYPE_BEFORE_PAY);
                presenter.setCardType(type);
            }

            // Passed on even when null, as it is for instances built by the short factory.
            DepositDestinationParameters destinationParameters =
                    (DepositDestinationParameters) getArguments().getSerializable(ARG_DESTINATION_PARAMETERS);
            presenter.setDestinationParameters(destinationParameters);

            DepositPostResponse.Data paymentData = (DepositPostResponse.Data) getArguments()
                    .getSerializable(ARG_PAYMENT_FORM_DATA);
            // Preselected payment data is optional and forwarded only when present.
            if (paymentData != null) {
                presenter.onDepositMethodPreSelected(paymentData);
            }

            Log.v(TAG, "Starting with parameters:\n" +
                    "amount = " + amount + "; requestCode = " + requestCode + "\n" +
                    "destinationParameters = " + destinationParameters + "\n" +
                    "paymentData = " + paymentData);
        } else {
            presenter.onRestoreInstanceState(savedInstanceState);
        }

        // The input filter runs on each edit before the text changes, so the watcher below only
        // sees text the filter let through.
        binding.financesRefillAmountET.setFilters(new InputFilter[]{new MoneyDecimalInputFilter()});
        binding.financesRefillAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including one made through setAmount, is forwarded as the raw
                // field text.
                presenter.onAmountChanged(editable.toString());
            }
        });

        binding.financesRefillAmountInputLayout.setPrefixText("");
        // The method frame and the "another" button both open the same method sheet.
        binding.financesRefillMethodFrame.setOnClickListener(view1 -> showDepositMethodsBottomSheet());
        binding.financesRefillAnotherBtn.setOnClickListener(view1 -> showDepositMethodsBottomSheet());
        // Both additional buttons make the same presenter call; showAdditionalButton decides which
        // one is visible.
        binding.financesRefillAdditionalBtn.setOnClickListener(view1 -> presenter.onAdditionalClicked());
        binding.financesRefillAdditionalGPayBtn.setOnClickListener(view1 -> presenter.onAdditionalClicked());
        binding.financesRefillRefillBtn.setOnClickListener(view1 -> presenter.onRefillClicked());

        // The ViewModel is scoped to this fragment, and the observer is tied to the view lifecycle
        // so updates stop once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(FinancesRefillViewModel.class);
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::updateViewState);
    }

    private FinancesRefillViewModel viewModel;

    /**
     * Applies ViewModel state; only the worker subscribe block depends on it.
     */
    private void updateViewState(FinancesRefillViewState viewState) {
        if (binding == null) return;

        Log.v(TAG, "Update state: " + viewState);

        // Only the State subtype changes the UI; any other state is just logged.
        if (viewState instanceof FinancesRefillViewState.State) {
            isWorkerSubscribeVisible = ((FinancesRefillViewState.State) viewState).isWorkerSubscribeVisible();
            binding.financesRefillWorkerSubscribeLayout.getRoot()
                    .setVisibility(isWorkerSubscribeVisible ? View.VISIBLE : View.GONE);
            // The listener is set again on each update and opens the worker new-orders screen.
            binding.financesRefillWorkerSubscribeLayout.financesRefillWorkerSubscribeButton
                    .setOnClickListener(v -> startActivity(
                            HomeActivity.Companion.openWorkerNewOrders(getContext()))
                    );
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The presenter writes into the same bundle that onViewCreated and onViewStateRestored
        // later hand back to it.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated, so on recreation the presenter receives the saved bundle here
        // as well as there.
        if (savedInstanceState != null) {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        paymentsClient = PaymentsUtil.INSTANCE.createPaymentsClient(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the presenter unchanged, which matches the request code against its
        // own requests.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSelectedDepositMethod(DepositMethod method) {
        if (binding == null) return;
        Log.v(TAG, "showSelectedDepositMethod(" + method.getName() + ")");

        binding.financesRefillMethodFrame.removeAllViews();
        // With attachToRoot true, inflate returns the frame itself, so the row's layout is looked
        // up inside it by id.
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.item_deposit_method,
                binding.financesRefillMethodFrame,
                true);
        DepositMethodViewHolder holder = new DepositMethodViewHolder(v.findViewById(R.id.depositMethodLayout));
        holder.bind(new DepositMethodListItem(method));

        // A method without an additional method hides both secondary buttons.
        if (method.getAdditionalMethod() != null)
            showAdditionalButton(method.getAdditionalMethod());
        else {
            binding.financesRefillAdditionalBtn.setVisibility(View.GONE);
            binding.financesRefillAdditionalGPayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the dedicated Google Pay button and the generic one with the method's name
     * and icon.
     */
    private void showAdditionalButton(DepositMethod additionalMethod) {
        if (binding == null) return;

        // Method 2 is shown with the dedicated Google Pay button
        if (additionalMethod.getMethod() == 2) {
            binding.financesRefillAdditionalGPayBtn.setVisibility(View.VISIBLE);
            binding.financesRefillAdditionalBtn.setVisibility(View.GONE);
        } else {
            binding.financesRefillAdditionalGPayBtn.setVisibility(View.GONE);
            binding.financesRefillAdditionalBtn.setVisibility(View.VISIBLE);

            binding.financesRefillAdditionalBtn.setText(additionalMethod.getName());

            // The icon load is tied to this fragment's lifecycle, and Glide caches both the source
            // and the decoded image on disk.
            Glide.with(this)
                    .asDrawable()
                    .load(additionalMethod.getIconUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {
                        // Cleared and failed loads change nothing, so the button keeps whatever
                        // icon it already had.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables draws with the drawable's current bounds, so
                            // they are set to a square of the icon dimension first.
                            int size = getResources().getDimensionPixelSize(R.dimen.deposit_method_icon_size);
                            resource.setBounds(0, 0, size, size);
                            binding.financesRefillAdditionalBtn
                                    .setCompoundDrawables(resource, null, null, null);

                            // The icon can arrive after setPayButtonsEnabled has run, so the
                            // enabled or disabled look is applied again to the new drawable.
                            updateAdditionalButtonDrawable();
                        }
                    });
        }
    }

    @Override
    public void showDepositMethods(List<DepositMethod> list) {
        if (binding == null) return;

        binding.financesRefillAmountET.setEnabled(true);
        binding.financesRefillPromoBtn.setEnabled(true);
        hideProgress();
        binding.financesRefillPaymentWebView.setVisibility(View.GONE);
        binding.financesRefillSelectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecommendedPrices(List<Integer> priceList) {
        if (binding == null) return;

        binding.financesRefillRecommendedLayout.removeAllViews();

        // The post-increment compares before counting, so with a cap of 3, a list [100, 200, 300,
        // 500] shows 100, 200 and 300 and stops at 500.
        int added = 0;
        for (final int price : priceList) {
            if (added++ == NUM_RECOMMENDED_PRICES) {
                break;
            }
            // Each chip is inflated without a parent and then added to the layout below.
            TextView textView = (TextView) View.inflate(WZApplication.getAppContext(), R.layout.item_recommended_price, null);
            textView.setText(IntKt.getPriceString(price));
            // Chips at odd positions are bold: for [100, 200, 300], only 200 (index 1). indexOf
            // finds the first match, so in [100, 100, 300] the second 100 gets index 0 and stays
            // regular.
            if (priceList.indexOf(price) % 2 > 0) {
                Typeface medium = ResourcesCompat.getFont(getContext(), R.font.regular);
                textView.setTypeface(medium, Typeface.BOLD);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap puts the chip's price into the amount field as a whole number string.
                    setAmount(String.valueOf(price));
                }
            });
            binding.financesRefillRecommendedLayout.addView(textView);
        }
    }

    @Override
    public void requestGPay(float amount) {
        // The amount becomes a Java float string: 150.5f gives "150.5" and 100f gives "100.0".
        JSONObject paymentDataRequestJson = PaymentsUtil.INSTANCE.getPaymentDataRequest(String.valueOf(amount));
        // Without a request JSON the user gets a toast and no payment sheet opens.
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request");
            Toast.makeText(getContext(), "Can't fetch payment data request", Toast.LENGTH_LONG).show();
            return;
        }
        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
        if (request != null) {
            // Shows the Google Pay sheet; the library delivers its result to the activity's
            // onActivityResult with request code 400.
            AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request), getActivity(), 400);
        }
    }

    @Override
    public void checkGPayIsReady() {
        JSONObject isReadyToPayJson = PaymentsUtil.INSTANCE.isReadyToPayRequest();
        if (isReadyToPayJson != null) {
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
            Task<Boolean> task = paymentsClient.isReadyToPay(request);
            task.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                        public void onComplete(Task<Boolean> task) {
                            try {
                                Boolean result =
                                        task.getResult(ApiException.class);
                                // A null result leaves the presenter unchanged, while an
                                // ApiException reports Google Pay as unavailable.
                                if (result != null) {
                                    Log.v(TAG, "GPay availability: " + result);

                                    presenter.setGPayAvailable(result);
                                }
                            } catch (ApiException e) {
                                e.printStackTrace();
                                presenter.setGPayAvailable(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void requestStripe(Map<String, String> dataMap) {
        StripeCheckoutBottomSheet.Companion
                .newInstance(dataMap)
                .show(getChildFragmentManager(), StripeCheckoutBottomSheet.Companion.getTAG());
    }

    @Override
    public void showPaymentForm(final WebViewClient webViewClient, final String url, final byte[] postData) {
        if (binding == null) return;

        binding.financesRefillPaymentWebView.setVisibility(View.VISIBLE);
        binding.financesRefillSelectionLayout.setVisibility(View.GONE);
        hideProgress();
        initWebView();

        binding.financesRefillPaymentWebView.setWebViewClient(webViewClient);
        // Returning true marks each page console message as handled, so the WebView does not log
        // it.
        binding.financesRefillPaymentWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return true;
            }
        });

        binding.financesRefillPaymentWebView.postUrl(url, postData);
    }

    /**
     * Settings are applied each time a form is shown; the initial scale is a percentage, so 150
     * opens pages at 150 percent.
     */
    private void initWebView() {
        if (binding == null) return;

        binding.financesRefillPaymentWebView.setInitialScale(150);
        binding.financesRefillPaymentWebView.getSettings().setJavaScriptEnabled(true);
        binding.financesRefillPaymentWebView.getSettings().setDomStorageEnabled(true);
        binding.financesRefillPaymentWebView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void showPaymentForm(final WebViewClient webViewClient, final String redirectUrl) {
        if (binding == null) return;

        Log.v(TAG, "Show payment form: " + redirectUrl);

        binding.financesRefillPaymentWebView.setVisibility(View.VISIBLE);
        binding.financesRefillSelectionLayout.setVisibility(View.GONE);
        hideProgress();
        initWebView();

        binding.financesRefillPaymentWebView.setWebViewClient(webViewClient);
        binding.financesRefillPaymentWebView.loadUrl(redirectUrl);
    }

    @Override
    public void setAmount(String amount) {
        if (binding == null) return;
        Log.v(TAG, "Set amount: " + amount);
        // The text goes through the field, so the filter and the watcher that report to the
        // presenter still apply.
        EditTextKt.updateText(binding.financesRefillAmountET, amount);
    }

    @Override
    public void setPromoCode(String promoCode) {
    }

    /**
     * Error notices anchor a Snackbar to the activity's content view, so they need the fragment
     * attached to an activity when called.
     */
    @Override
    public void showPaymentFormNetworkError() {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_network), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentDailyExceeded(float totalAmount) {
        // The limit is formatted as a price string inside the localized message.
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_daily_limit, FloatKt.getPriceString(totalAmount)),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentTooHigh(float maxValue) {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_max_value, FloatKt.getPriceString(maxValue)),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentTooLow(float minValue) {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_min_value, FloatKt.getPriceString(minValue)),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentError3DS(int errorCode, String errorDescription, String errorDetails) {
        // The message is formatted with the 3DS error code, description and details, in that
        // order.
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_3DS, errorCode, errorDescription, errorDetails),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentErrorNoApp(String errorApplicationName) {
        // Shown as a Toast naming the app that is needed for the payment.
        Toast.makeText(getContext(),
                getString(R.string.finances_refill_error_no_app, errorApplicationName),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentErrorOther() {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.finances_refill_error_other), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hidePaymentForm() {
        // Stops the page and loads a blank one so the old payment page stops running and does not
        // flash up the next time the WebView is shown.
        if (binding == null) return;

        hideProgress();
        binding.financesRefillPaymentWebView.setVisibility(View.GONE);
        binding.financesRefillPaymentWebView.stopLoading();
        binding.financesRefillPaymentWebView.loadUrl("about:blank");
        binding.financesRefillSelectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentSuccess(String totalAmount) {
        // When detached, it falls back to a Toast on the application context, so the success
        // message still appears after the user has left the screen.
        Activity activity = getActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content),
                    getString(R.string.finances_refill_success, totalAmount),
                    Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(WZApplication.getAppContext(),
                    WZApplication.getAppContext().getString(R.string.finances_refill_success, totalAmount),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plain entry with no preset amount and request code 0.
     */
    public static FinancesRefillFragment newInstance() {
        return newInstance(0f, 0);
    }

    /**
     * Base factory; the other factories build on it.
     */
    public static FinancesRefillFragment newInstance(float amount, int reqCode) {
        Log.v(TAG, "New instance");
        Bundle args = new Bundle();
        args.putFloat(ARG_AMOUNT, amount);
        args.putInt(ARG_REQ_CODE, reqCode);
        FinancesRefillFragment fragment = new FinancesRefillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the three serializable keys on top of the base arguments, storing them even when their
     * values are null.
     */
    public static FinancesRefillFragment newInstance(float amount, int reqCode,
                                                     DepositDestinationParameters destinationParameters,
                                                     DepositPostResponse.Data paymentData,
                                                     CardType dialogTypeBeforePay) {
        FinancesRefillFragment fragment = newInstance(amount, reqCode);
        Bundle arguments = fragment.getArguments();
        arguments.putSerializable(ARG_DESTINATION_PARAMETERS, destinationParameters);
        arguments.putSerializable(ARG_PAYMENT_FORM_DATA, paymentData);
        arguments.putSerializable(ARG_DIALOG_TYPE_BEFORE_PAY, dialogTypeBeforePay);

        return fragment;
    }

    @Override
    public String getAnalyticsLabel() {
        return "finance_replenishment";
    }

    @Override
    public boolean onBackPressed() {
        return presenter.requestPaymentReset();
    }

    @Override
    public void onLoadingStart() {
        super.onLoadingStart();
        if (getActivity() == null) {
            return;
        }
        binding.financesRefillPaymentWebViewProgress.setVisibility(View.VISIBLE);
        final Animation progressAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.drawable_progress);
        progressAnim.setInterpolator(AnimationUtils.loadInterpolator(getActivity(), android.R.interpolator.accelerate_decelerate));
        binding.financesRefillPaymentWebViewProgressIV.startAnimation(progressAnim);
    }

    @Override
    public void onLoadingStop() {
        super.onLoadingStop();
        // The overlay is hidden and the animation cleared only while the view still exists.
        if (binding != null) {
            binding.financesRefillPaymentWebViewProgress.setVisibility(View.GONE);
            binding.financesRefillPaymentWebViewProgressIV.clearAnimation();
        }
    }

    public void onUsePromo() {
        // An existing sheet is reused by tag. showNow adds it at once, so a quick second tap finds
        // it already added and no second copy is shown.
        PromoCodeBottomSheet fragment = (PromoCodeBottomSheet) getChildFragmentManager()
                .findFragmentByTag(PromoCodeBottomSheet.Companion.getTAG());
        if (fragment == null) fragment = new PromoCodeBottomSheet();
        if (!fragment.isAdded()) {
            fragment.showNow(getChildFragmentManager(), PromoCodeBottomSheet.Companion.getTAG());
        }
    }

    private void showDepositMethodsBottomSheet() {
        // Same lookup and showNow pattern as the promo sheet, so repeated taps open a single
        // method sheet.
        DepositMethodsBottomSheet depositMethodsBottomSheet = (DepositMethodsBottomSheet) getChildFragmentManager()
                .findFragmentByTag(DepositMethodsBottomSheet.Companion.getTAG());
        if (depositMethodsBottomSheet == null) depositMethodsBottomSheet = new DepositMethodsBottomSheet();
        if (!depositMethodsBottomSheet.isAdded()) {
            depositMethodsBottomSheet.showNow(getChildFragmentManager(), DepositMethodsBottomSheet.Companion.getTAG());
        }
    }

    @Override
    public void onDepositMethodSelected(DepositMethod depositMethod) {
        presenter.onDepositMethodSelected(depositMethod);
    }

    @Override
    public void showUsePromoButton() {
        binding.financesRefillPromoBtn.setVisibility(View.VISIBLE);
        binding.financesRefillPromoBtn.setOnClickListener(v -> onUsePromo());
    }

    @Override
    public void hideUsePromoPayButton() {
        binding.financesRefillPromoBtn.setVisibility(View.GONE);
    }

    @Override
    public void hideRefillViews() {
        binding.financesRefillAmountLayout.setVisibility(View.GONE);
        binding.financesRefillMethodsLayout.setVisibility(View.GONE);
        binding.financesRefillRefillBtn.setVisibility(View.GONE);
        binding.financesRefillAdditionalBtn.setVisibility(View.GONE);
        binding.financesRefillAdditionalGPayBtn.setVisibility(View.GONE);
    }

    @Override
    public void showRefillViews() {
        binding.financesRefillAmountLayout.setVisibility(View.VISIBLE);
        binding.financesRefillMethodsLayout.setVisibility(View.VISIBLE);
        binding.financesRefillRefillBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPayButtonsEnabled(boolean enabled) {
        binding.financesRefillRefillBtn.setEnabled(enabled);
        binding.financesRefillAdditionalBtn.setEnabled(enabled);
        binding.financesRefillAdditionalGPayBtn.setEnabled(enabled);
        updateAdditionalButtonDrawable();
    }

    @Override
    public void onRefillingStart() {
        showProgress();
    }

    @Override
    public void showSberbankDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.finances_refill_sberbank_dialog_text)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Locks the amount and promo inputs and hides the subscribe block while a refill runs.
     */
    private void showProgress() {
        binding.financesRefillAmountET.setEnabled(false);
        binding.financesRefillPromoBtn.setEnabled(false);
        binding.financesRefillProgress.setVisibility(View.VISIBLE);
        binding.financesRefillWorkerSubscribeLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Unlocks the inputs, and the subscribe block returns only if the last view state asked for
     * it.
     */
    private void hideProgress() {
        binding.financesRefillAmountET.setEnabled(true);
        binding.financesRefillPromoBtn.setEnabled(true);
        binding.financesRefillProgress.setVisibility(View.GONE);
        binding.financesRefillWorkerSubscribeLayout.getRoot().setVisibility(
                isWorkerSubscribeVisible ? View.VISIBLE : View.GONE
        );
    }

    private void updateAdditionalButtonDrawable() {
        // Index 0 of the compound drawables is the left icon, the one set by the Glide callback;
        // before any icon arrives it is null and nothing changes.
        Drawable drawable = binding.financesRefillAdditionalBtn.getCompoundDrawables()[0];
        if (drawable != null) {
            if (binding.financesRefillAdditionalBtn.isEnabled()) {
                drawable.setColorFilter(null);
                drawable.setAlpha(255);
            } else {
                // For a disabled button, saturation 0 turns the icon grey and alpha 128 draws it
                // at about half of full opacity (255).
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                drawable.setColorFilter(filter);
                drawable.setAlpha(128);
            }
        }
    }

}
