/*
 * Hosts FinancesRefillFragment as a screen. It reads the amount, request code, destination
 * parameters, payment form data and an optional card type from intent extras and passes them to
 * FinancesRefillFragment.newInstance. Results for request codes 400, 700 and 800 are routed back
 * to that fragment by its tag. On destroy, any held sticky refill request events are passed to
 * EBusUtil.consume.
 */
package ru.wz.android.finances.refill;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.AndroidEntryPoint;

import ru.wz.android.R;
import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netDeposit.DepositPostResponse;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.finances.refill.events.VacancyCreateRefillRequestedEvent;
import ru.wz.android.finances.subscription.events.SubcriptionRefillRequestedEvent;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.EmptyPresenter;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.EBusUtil;

@Presenter(EmptyPresenter.class)
@Navigator(BaseRequestControlNavigator.class)
@AndroidEntryPoint(BaseMVPActivity.class)
public class FinancesRefillActivity extends Hilt_FinancesRefillActivity<IPresenter, INavigator> implements IView {
    static final String TAG = "FinancesRefillActivity";

    /**
     * Payment type codes kept as public constants; TYPE_PROVIDED_BY_SERVER uses Integer.MAX_VALUE,
     * so it cannot equal any of the fixed codes here.
     */
    public static final int TYPE_KASSA_COM = 40;
    public static final int TYPE_STRIPE = 101;
    public final static int TYPE_GPAY_SDK = 54;
    public final static int TYPE_PROVIDED_BY_SERVER = Integer.MAX_VALUE;

    @Override
    public Toolbar getBindingToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_finances_refill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to 0f for the amount and 0 for the request code.
        float amount = getIntent().getFloatExtra("ru.wz.android.AMOUNT", 0f);
        int requestCode = getIntent().getIntExtra("ru.wz.android.REQUEST_CODE", 0);
        // The card type stays null unless its extra is present. The destination and payment form
        // extras are cast without such a check, so they are null when absent.
        CardType dialogTypeBeforePay = null;
        if (getIntent().hasExtra("ru.wz.android.DIALOG_TYPE_BEFORE_PAY"))
            dialogTypeBeforePay = (CardType) getIntent().getSerializableExtra("ru.wz.android.DIALOG_TYPE_BEFORE_PAY");
        FinancesRefillFragment financesRefillFragment = FinancesRefillFragment.newInstance(
                amount, requestCode,
                (DepositDestinationParameters)getIntent().getSerializableExtra("ru.wz.android.DESTINATION_PARAMETERS"),
                (DepositPostResponse.Data)getIntent().getSerializableExtra("ru.wz.android.PAYMENT_FORM_DATA"),
                dialogTypeBeforePay
        );

        // The tag lets onActivityResult find the fragment again. This runs only on first creation;
        // on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frag_finances_refill_content, financesRefillFragment, FinancesRefillFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Depends on an action bar being present after super.initToolbar; a null one would throw
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.finances_refill_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lookup may return null when no such sticky event is held; only an event that is
        // found is passed to EBusUtil.consume.
        SubcriptionRefillRequestedEvent event = EBusUtil.getSticky(SubcriptionRefillRequestedEvent.class);
        if (event != null) {
            EBusUtil.consume(event);
        }
        VacancyCreateRefillRequestedEvent vacancyCreateEvent = EBusUtil.getSticky(
                VacancyCreateRefillRequestedEvent.class
        );
        if (vacancyCreateEvent != null) {
            EBusUtil.consume(vacancyCreateEvent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 800 and 700 match the launches in FinancesRefillNavigator.openUriInExternalApp. A
        // result with any other code is neither forwarded nor passed to super.
        if (requestCode == 400 ||
                requestCode == 700 ||
                requestCode == 800) {

            // The lookup uses the tag given at commit time, so a fragment restored after
            // recreation is found too.
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag(FinancesRefillFragment.TAG);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
