/*
 * Navigator that carries out request-control actions by starting the matching screen: order,
 * profile, order or vacancy creation, phone confirmation, accepting a new order, approval and
 * negotiation. Every target is opened from the navigator's context, and three methods cast that
 * context to Activity, so the view behind it must be an activity.
 */
package ru.wz.android.mvp;

import android.app.Activity;
import android.content.Intent;

import ru.wz.android.home.HomeActivity;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.approve.models.ApproveData;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.ordernew.OrderNewActivity;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity;

public class BaseRequestControlNavigator extends BaseNavigator implements IRequestControlNavigator {

    /**
     * Built once from the context in the constructor and reused for every order creation.
     */
    private CreateOrderStarter createOrderStarter;

    public BaseRequestControlNavigator(IView view) {
        super(view);
        createOrderStarter = new CreateOrderStarter(getContext());
    }

    @Override
    public void goToOrder(int orderId) {
        OrderActivity.start(getContext(), orderId);
    }

    @Override
    public void goToProfile() {
        // Finishes the current activity, then starts the home screen opened at the profile; the
        // reorder flag brings an existing instance to the front instead of stacking a new one.
        Intent intent = HomeActivity.Companion.openProfileAtStartUp(getContext()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((Activity) getContext()).finish();
        getContext().startActivity(intent);
    }

    @Override
    public void goToCreateOrder(int draftId) {
        // A draftId of -1 means a fresh order; any other value, such as 42, reopens that draft.
        if (draftId == -1) {
            createOrderStarter.start();
        } else {
            createOrderStarter.start(draftId);
        }
    }

    @Override
    public void goToCreateVacancy(int draftId) {
        // Same -1 convention as order creation: -1 starts an empty vacancy form, and any other id
        // reopens that draft.
        if (draftId == -1) {
            CreateVacancyActivity.Companion.start(getContext());
        } else {
            CreateVacancyActivity.Companion.start(getContext(), draftId);
        }
    }

    @Override
    public void goToPhoneConfirm() {
        PhoneConfirmActivity.Companion.start(getContext());
    }

    @Override
    public void goToAcceptNew(int orderId) {
        // The accept form lives on the new-order screen of that order.
        OrderNewActivity.Companion.start(getContext(), orderId);
    }

    @Override
    public void goToApprove(int orderId, ApproveData approveData) {
        // The approve screen takes only the order id and rebuilds its data from the order.
        ApproveActivity.Companion.start((Activity) getContext(), orderId);
    }

    @Override
    public void goToNegotiation(int orderId, OrderControlAction action, NegotiationData negotiateData) {
        NegotiationActivity.Companion.start((Activity) getContext(), orderId, action, negotiateData);
    }
}
