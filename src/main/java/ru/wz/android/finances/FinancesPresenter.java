/*
 * Coordinates the finances pager screen. It shows balance, bonus and reserved money from the user
 * profile on start and on profile events, and remembers the selected page across state saves.
 * Payment and subscription events switch the page or ask the home control to open orders. A refill
 * started through showRefillAndAfterSuccessPayOpenOrders arms a one-shot flag, so the next
 * processed payment opens orders instead of switching to page 3.
 */
package ru.wz.android.finances;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.events.UserProfileDataEvent;
import ru.wz.android.finances.interfaces.IFinancesInteractor;
import ru.wz.android.finances.interfaces.IFinancesNavigator;
import ru.wz.android.finances.interfaces.IFinancesPresenter;
import ru.wz.android.finances.interfaces.IFinancesView;
import ru.wz.android.finances.refill.events.PaymentProcessedEvent;
import ru.wz.android.finances.subscription.events.SubscriptionPayErrorEvent;
import ru.wz.android.finances.subscription.events.SubscriptionPaySuccessEvent;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.MVPUtil;

@Interactor(FinancesInteractor.class)
public class FinancesPresenter
        extends BasePresenter<IFinancesNavigator, IFinancesInteractor, IFinancesView>
        implements IFinancesPresenter {

    static final String TAG = FinancesPresenter.class.getSimpleName();

    /**
     * Written by onPageSelected, by state restore and by refill requests; passed to switchToPage
     * only on a start where inited was false.
     */
    private int currentPage = 0;

    private int amount;
    /**
     * Set only by showRefillAndAfterSuccessPayOpenOrders and cleared when the next processed
     * payment opens the orders screen.
     */
    private boolean isNeedShowOrdersAfterSuccessfulRefill = false;

    public FinancesPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        // inited is read before super.onStart() so the decision reflects the state before the base
        // start runs; the page is switched only when it was false.
        boolean needSwitchPage = !this.inited;
        super.onStart();

        UserPrivate userProfile = interactor.getUserProfile();
        if (userProfile != null) {
            view.showMoney(
                    userProfile.getBalance(),
                    userProfile.getBonus(),
                    userProfile.getReserved());
        }
        if (needSwitchPage) {
            view.switchToPage(currentPage);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Money is hidden on stop and shown again by the next onStart when a profile is available.
        view.hideMoney();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Restore reads the same key; Bundle.getInt returns 0 when the key is absent, so a missing
        // entry selects page 0.
        state.putInt(MVPUtil.stateTagForClass(this), currentPage);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        currentPage = state.getInt(MVPUtil.stateTagForClass(this));
    }

    @Override
    public void showRefillAndAfterSuccessPayOpenOrders(int amount) {
        // Page 0 is recorded without calling switchToPage; the view itself only receives the
        // amount.
        currentPage = 0;
        this.amount = amount;
        isNeedShowOrdersAfterSuccessfulRefill = true;

        view.setRefillAmount(amount);
    }


    ////////////////////////////////////////////////////////////////////////////////
    /// event bus
    ////////////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserProfileDataEvent event) {
        UserPrivate userProfile = event.getUserProfile();

        if (userProfile != null) {
            view.showMoney(
                    userProfile.getBalance(),
                    userProfile.getBonus(),
                    userProfile.getReserved());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paymentProcessed(PaymentProcessedEvent event) {
        // The flag is cleared before navigating, so only the first processed payment after a
        // refill request opens orders; any other processed payment switches to page 3.
        if(isNeedShowOrdersAfterSuccessfulRefill) {
            isNeedShowOrdersAfterSuccessfulRefill = false;
            navigator.getHomeControl().showOrders(true);
        } else {
            view.switchToPage(3);
        }
    }



    /**
     * Priority 10 makes EventBus deliver these events here before lower-priority subscribers of
     * the same event type on the same thread mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onPaySuccess(SubscriptionPaySuccessEvent event) {
        navigator.getHomeControl().showOrders(false);
    }
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onPaySuccess(SubscriptionPayErrorEvent event) {
        view.showPaySubcriptionError(event.getResult());
    }


    ////////////////////////////////////////////////////////////////////////////////
    /// ViewPager events
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Any page other than 0 hides the keyboard; only pages 3 and 2 send analytics events,
        // labelled history and statistics.
        if(position != 0) {
            view.hideVirtualKeyboard();
        }
        if(position == 3) {
            AnalyticBus.post(new SimpleAnalyticsEvent("finance", "history"));
        } else if(position == 2) {
            AnalyticBus.post(new SimpleAnalyticsEvent("finance", "statistics"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
