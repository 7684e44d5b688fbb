/*
 * Turns the order list's navigation calls into screen starts, dialogs and calls to the home screen
 * navigator. The view is cast to a Fragment wherever an activity or fragment manager is needed, so
 * the navigator only works with a fragment view. Home actions go to the hosting HomeActivity's
 * navigator when there is one, and otherwise to a HomeNavigator made for the same view. Actions on
 * a single order go through the IOrderControlNavigator that getOrderControl returns.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.wz.android.finances.cardAttach.CardAttachActivity;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.HomeNavigator;
import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListNavigator;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsActivity;
import ru.wz.android.mainUserScreens.worker.tests.rules.RulesActivity;
import ru.wz.android.mainUserScreens.worker.views.ResponsibilityTestBottomSheet;
import ru.wz.android.mainUserScreens.worker.views.TestsCompletedDialog;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageActivity;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.order.pages.orderAbout.interfaces.IOrderControlNavigator;
import ru.wz.android.orders.ordernew.OrderNewActivity;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity;
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterActivity;
import ru.wz.android.profile.personalData.PersonalDataActivity;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.models.ResponsibilityQuestion;

/**
 * Navigator of the order list tabs. The view is the list fragment, hosted by the orders screen of
 * the home activity.
 */
public class OrdersListNavigator extends BaseNavigator implements IOrdersListNavigator {

    /**
     * Used by getHomeControl when the fragment is not in a HomeActivity or is detached.
     */
    private final HomeNavigator homeNavigator;

    public OrdersListNavigator(IView view) {
        super(view);
        homeNavigator = new HomeNavigator(view);
    }

    /**
     * Throws IllegalStateException if the fragment is not attached, unlike the getActivity call in
     * getHomeControl.
     */
    private Activity getActivity() {
        return ((Fragment) view).requireActivity();
    }

    @Override
    public IHomeNavigator getHomeControl() {
        // May be null when the fragment is detached; null fails the instanceof check and falls
        // back to the own HomeNavigator.
        FragmentActivity activity = ((Fragment) view).getActivity();
        if (activity instanceof HomeActivity) {
            return (IHomeNavigator) ((HomeActivity) activity).getNavigator();
        }
        return homeNavigator;
    }

    @Override
    public void showLogicTests() {
        LogicTestsActivity.start(getActivity());
    }

    @Override
    public void gotoNotificationSettings() {
        // Handed to the home navigator with the notification settings item of the More screen.
        getHomeControl().showMore(MoreRecyclerAdapter.ItemEnum.NOTIFICATION_SETTINGS);
    }

    @Override
    public void gotoFilters() {
        // Started from the navigator's context with a plain startActivity, so no result comes back
        // to the list.
        getContext().startActivity(new Intent(getContext(), WorkerOrdersFilterActivity.class));
    }

    @Override
    public void gotoCreateOrderOrVacancySelector() {
        getContext().startActivity(new Intent(getContext(), CreateOrderOrVacancySelectorActivity.class));
    }

    /**
     * Opens the order editor on the order (a draft); mode 0 edits it, any other mode starts a new
     * order from it.
     */
    @Override
    public void gotoOrderCreate(int wizardId, int _mode) {
        // The second argument is always 0 here; a mode of 2, for example, gives true as the third.
        new CreateOrderStarter(getContext()).start(wizardId, 0, _mode != 0);
    }

    @Override
    public void gotoCardAttach() {
        getContext().startActivity(new Intent(getContext(), CardAttachActivity.class));
    }

    @Override
    public void showRulesRead() {
        // The two rules entries differ only in the number given to RulesActivity.
        RulesActivity.start(getContext(), 0);
    }

    @Override
    public void showRulesTest() {
        RulesActivity.start(getContext(), 2);
    }

    @Override
    public void showRulesTestCompleted() {
        // The parent fragment manager is the one holding the list fragment, so the dialog belongs
        // to the host rather than to the list's child fragments.
        FragmentManager manager = ((Fragment) view).getParentFragmentManager();
        new TestsCompletedDialog().show(manager, TestsCompletedDialog.TAG);
    }

    @Override
    public void showResponsibilityAgreement(ArrayList<ResponsibilityQuestion> requiredQuestions) {
        FragmentManager manager = ((Fragment) view).getParentFragmentManager();
        // The bottom sheet gets the required questions through newInstance.
        ResponsibilityTestBottomSheet.newInstance(requiredQuestions)
                .show(manager, ResponsibilityTestBottomSheet.TAG);
    }

    @Override
    public void gotoOrderNew(OrderPublic orderPublic) {
        OrderNewActivity.Companion.start(getContext(), orderPublic.getId());
    }

    /**
     * Opens the worker's personal data, where the name, city and photo are filled in.
     */
    @Override
    public void gotoProfile(int orgId) {
        PersonalDataActivity.Companion.start(getContext());
    }

    @Override
    public void gotoOrder(OrderPublic orderPublic) {
        OrderActivity.start(getContext(), orderPublic.getId());
    }

    @Override
    public IOrderControlNavigator getOrderControl() {
        // A new instance on each call; its methods call getActivity only when run, which throws if
        // the fragment is detached by then.
        return new IOrderControlNavigator() {
            @Override
            public void gotoNegotiation(int orderId, OrderControlAction action) {
                // The order control screens start from the fragment's activity, while the editor
                // below uses the navigator's context.
                NegotiationActivity.Companion.start(getActivity(), orderId, action, null);
            }

            @Override
            public void gotoApprove(int orderId) {
                ApproveActivity.Companion.start(getActivity(), orderId);
            }

            @Override
            public void gotoArbitrage(int orderId, boolean isArbitrage) {
                ArbitrageActivity.Companion.start(getActivity(), orderId, null);
            }

            @Override
            public void gotoEdit(int orderId, int subStepId, boolean isReadOnly) {
                new CreateOrderStarter(getContext()).start(orderId);
            }

            @Override
            public void gotoCompletion(int orderId, OrderControlAction action) {
                CompletionActivity.Companion.start(getActivity(), orderId, action);
            }
        };
    }
}
