/*
 * Drives navigation on the home screen. Each show method builds a fragment for a bottom bar
 * section and passes it to switchToFragment, which swaps it into the activity's single container
 * unless a fragment of the same class is already there. activeFragment and activeBottomBarItem
 * record the last switch. Back presses go first to the active fragment, then goBack pops a stack
 * of sections and posts an event for the one it pops. notifyOpen maps a tapped notification to a
 * screen, dialog, activity or web page. Most methods cast the navigator's context to HomeActivity
 * or FragmentActivity, so they need such an activity as that context.
 */
package ru.wz.android.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Stack;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.finances.FinancesFragment;
import ru.wz.android.finances.cardAttach.CardAttachActivity;
import ru.wz.android.home.events.NavigationEvent;
import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.home.moreScreen.MoreFragment;
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter;
import ru.wz.android.mainUserScreens.employer.EmployerFragment;
import ru.wz.android.ordersLists.OrdersFragment;
import ru.wz.android.data.repositories.models.NotifyAggregated;
import ru.wz.android.models.Notify;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.BaseFragment;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.notificationSettings.help.NotificationsHelpDialog;
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet;
import ru.wz.android.orders.ordernew.OrderNewActivity;
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity;
import ru.wz.android.shared.BackPressedAwareFragment;
import ru.wz.android.shared.ILogoutNavigator;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.vacancies.applicantVacancies.ApplicantVacanciesFragment;
import ru.wz.android.vacancies.recruiterVacancies.RecruiterVacanciesFragment;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity;

public class HomeNavigator extends BaseRequestControlNavigator implements IHomeNavigator, ILogoutNavigator {

    final static String TAG = "HomeNavigator";

    /**
     * Sections pushed by addToBackStack and popped by goBack; setBackStack can swap the whole
     * stack out.
     */
    private Stack<BottomBarItemEnum> backStack = new Stack<>();

    /**
     * Either the fragment last swapped in or an existing one found by tag. It receives back
     * presses and the onFragmentReplaced notice.
     */
    private BaseFragment activeFragment;

    /**
     * Set only when a replace actually happens, so a reused fragment leaves the previous section
     * here.
     */
    private BottomBarItemEnum activeBottomBarItem;

    public HomeNavigator(IView view) {
        super(view);
    }

    @Override
    public void showOrders(boolean isEmployer) {
        // A fresh instance is built on every call, even when switchToFragment then reuses the
        // existing fragment and drops this one.
        switchToFragmentIfNeeded(isEmployer ? EmployerFragment.newInstance() : OrdersFragment.Companion.newInstance(null), BottomBarItemEnum.ORDERS);
    }

    @Override
    public void showRecruiterVacancies() {
        switchToFragmentIfNeeded(RecruiterVacanciesFragment.Companion.newInstance(), BottomBarItemEnum.VACANCIES);
    }

    @Override
    public void showAllVacancies() {
        switchToFragmentIfNeeded(ApplicantVacanciesFragment.Companion.newInstance(), BottomBarItemEnum.VACANCIES);
    }

    @Override
    public void showFinances(Integer tabId) {
        BaseFragment fragment;
        // A null tabId uses the no-argument factory, so FinancesFragment picks its own starting
        // tab.
        if (tabId != null) {
            fragment = FinancesFragment.Companion.newInstance(tabId);
        } else {
            fragment = FinancesFragment.Companion.newInstance();
        }

        switchToFragmentIfNeeded(fragment, BottomBarItemEnum.FINANCES);
    }

    @Override
    public void showMore(MoreRecyclerAdapter.ItemEnum moreScreen) {
        switchToFragmentIfNeeded(MoreFragment.Companion.newInstance(moreScreen), BottomBarItemEnum.MORE);
    }

    @Override
    public void hideMoreChild() {
        FragmentManager manager = ((HomeActivity) getContext()).getSupportFragmentManager();
        // Looks up the same class-name tag that switchToFragment assigns, so it finds the More
        // screen only if it was added through there.
        MoreFragment frag = (MoreFragment) manager.findFragmentByTag(MoreFragment.class.getName());
        if (frag != null) {
            frag.onBackPressed();
        }
    }

    @Override
    public void logout() {
        // The view is cast straight to Context. The welcome screen is started from that context
        // even though the activity is already finishing.
        Context context = (Context) view;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        context.startActivity(WelcomeActivity.Companion.startIntent(WZApplication.getAppContext()));
    }

    @Override
    public void logoutWithUpdate() {
        Context context = (Context) view;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        // Unlike logout, this passes the activity itself and true to the welcome intent factory.
        context.startActivity(WelcomeActivity.Companion.startIntent(context, true));
    }

    /**
     * Returns true only when a replace took place.
     */
    private boolean switchToFragmentIfNeeded(BaseFragment fragment, BottomBarItemEnum bottomBarItem) {
        return switchToFragment(fragment, bottomBarItem, false);
    }

    /**
     * With force set to true, the existing-fragment check is skipped and the fragment is always
     * replaced.
     */
    private boolean switchToFragment(BaseFragment fragment, BottomBarItemEnum bottomBarItem, boolean force) {
        HomeActivity activity = (HomeActivity) getContext();
        FragmentManager fm = activity.getSupportFragmentManager();

        // проверка задекларированного тега (имени фрагмента)
        BaseFragment oldFrag = (BaseFragment) fm.findFragmentByTag(fragment.getClass().getName());
        // Example: a second showOrders(true) finds the EmployerFragment under its class-name tag,
        // makes it active and returns false. The new instance is never added. A fragment of a
        // different class, such as the applicant versus the recruiter vacancies list, is not found
        // and does replace the old one.
        if (oldFrag != null && !force) {
            // если такой фрагмент есть, его не надо создавать
            activeFragment = oldFrag;
            return false;
        }

        Log.v(TAG, "Switch to fragment: " + fragment.getClass().getSimpleName() + " - " + fragment.getTitle());

        // notify old fragment about replacing
        if (activeFragment != null) {
            // The outgoing fragment is told before the transaction removes it.
            activeFragment.onFragmentReplaced();
        }

        // activity title
        activity.setTitle(fragment.getTitle());
        activity.getBindingToolbar().hideBackButton();
        view.hideVirtualKeyboard();

        // Guarantees that the fragment carries a non-null arguments bundle once it is added.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.act_home_fragment_container, fragment, fragment.getClass().getName());
        // commitNow runs synchronously, so later tag lookups already see the new fragment. The
        // AllowingStateLoss variant still runs after the activity's state was saved, but then the
        // change may not survive a restore.
        ft.commitNowAllowingStateLoss();

        activeFragment = fragment;
        activeBottomBarItem = bottomBarItem;

        return true;
    }

    @Override
    public void goToCreateOrder() {
        CreateOrderStarter orderStarter = new CreateOrderStarter(getContext());
        orderStarter.start();
    }

    @Override
    public void goToPhoneConfirm() {
        PhoneConfirmActivity.Companion.start(CommonUtils.getContextFromMVPView(view));
    }

    @Override
    public boolean handleBackPressedActive() {
        // Nothing has been switched in yet, so the press is not consumed.
        if (activeFragment == null) {
            return false;
        }

        // Consumed only when the fragment implements BackPressedAwareFragment and its own handler
        // returns true.
        return activeFragment instanceof BackPressedAwareFragment && ((BackPressedAwareFragment) activeFragment).onBackPressed();
    }

    @Override
    public boolean goBack() {
        // An empty stack returns false, reporting that no section change happened.
        if (backStack.isEmpty()) {
            return false;
        }

        BottomBarItemEnum bottomBarItem = backStack.pop();
        // Posted as sticky, so a subscriber that registers later still receives the last event.
        EBusUtil.postSticky(new NavigationEvent(bottomBarItem, false));
        return true;
    }

    @Override
    public void addToBackStack() {
        // A null item means nothing has been switched in yet. The push is skipped and only an
        // error is logged.
        if (activeBottomBarItem != null) {
            backStack.push(activeBottomBarItem);
        } else {
            Log.e(TAG, "Try add to BackStack without active menu item.");
        }
    }

    @Override
    public Stack<BottomBarItemEnum> getBackStack() {
        // Returns the live stack rather than a copy, so the caller's changes act on the navigator.
        return backStack;
    }

    @Override
    public void setBackStack(Stack<BottomBarItemEnum> backStack) {
        // The reference is taken as given. A null stack would make goBack fail on isEmpty.
        this.backStack = backStack;
    }

    @Override
    public void notifyOpen(final NotifyAggregated notify) {
        // нотификации с id == 0 открывают диалог помощи по уведомлениям
        if (notify.getId() == 0) {
            AnalyticBus.post(new SimpleAnalyticsEvent("messages", "push", "click"));
            new NotificationsHelpDialog()
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), NotificationsHelpDialog.Companion.getTAG());
        } else if (notify.getVacancyId() != null) {
            // Branches are checked in order and only the first match runs, so a vacancy id wins
            // over any order id. A vacancy flagged as the user's own opens its screen; any other
            // vacancy opens the recruiter list.
            if (notify.getVacancyMy() != null) {
                Intent intent = MyVacancyActivity.Companion.startIntent(getContext(), notify.getVacancyId(),  null);
                getContext().startActivity(intent);
            } else {
                showRecruiterVacancies();
            }
        } else if (notify.getResource() == Notify.Resource.SafeDealPayoutFailedAttachAnotherCard) {
            getContext().startActivity(new Intent(getContext(), CardAttachActivity.class));
        } else if (notify.getResource() == Notify.Resource.SafeDealRecurrentPaymentFail) {
            // Both the order id and the amount are needed; otherwise the tap does nothing.
            // intValue drops any fractional part of the amount.
            if (notify.getOrderId() != null && notify.getAmount() != null) {
                showCreateOrderLackMoneyBottomSheet(notify.getOrderId(), notify.getAmount().intValue());
            }
        } else if (notify.getOrderId() != null) {
            if (notify.getOrderStatus() != null) {
                // A draft order goes back into order creation for that order id.
                if (notify.getOrderStatus().intValue() == OrderStatusCode.DRAFT.statusCode) {
                    goToCreateOrder(notify.getOrderId().intValue());
                } else if (notify.getRole() == UserRoleEnum.WORKER && OrderStatusCode.OPEN_CODES.contains(notify.getOrderStatus())) {
                    OrderNewActivity.Companion.start(getContext(), notify.getOrderId());
                } else {
                    goToOrder(notify.getOrderId());
                }
            } else {
                // Without a status, only the order list opens, in its employer variant when the
                // role is EMPLOYER.
                showOrders(notify.getRole() == UserRoleEnum.EMPLOYER);
            }
        } else if (notify.getInsolvoOrderId() != null) {
            // A notification that matches none of the branches falls through and does nothing.
            CommonUtils.openWebIntent(getContext(), notify.getInsolvoUrl());
        }
    }

    @Override
    public void showCreateOrderLackMoneyBottomSheet(int orderId, int failedTransferSum) {
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // An existing sheet found by tag is reused, so repeated calls do not stack sheets. A
        // reused sheet keeps the parameters it was first created with.
        AbstractLackMoneyPayBottomSheet lackDialog = (AbstractLackMoneyPayBottomSheet) fm.findFragmentByTag(CreateOrderLackMoneyPayBottomSheet.Companion.getTAG());
        if (lackDialog == null) {
            lackDialog = CreateOrderLackMoneyPayBottomSheet.Companion.newInstance(new CreateOrderLackMoneyPayBottomSheet.Parameters(orderId, failedTransferSum, false));
        }
        // Skips show when the sheet is already attached, so it is never added twice.
        if (!lackDialog.isAdded()) {
            lackDialog.show(fm, CreateOrderLackMoneyPayBottomSheet.Companion.getTAG());
        }
    }
}
