/*
 * Turns order-screen requests into Android navigation. It opens activities and a bottom sheet for
 * negotiation, arbitrage, approval, completion, user info, editing, files and images. It finishes
 * the current activity when leaving for logout, editing or another order. Several methods cast the
 * held view straight to AppCompatActivity, so the navigator expects its view to be such an
 * activity; others go through getContext() or CommonUtils and check the type first. One
 * CreateOrderStarter is made with the navigator and reused for each edit.
 */
package ru.wz.android.orders.order;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageQuestionBottomSheet;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.order.interfaces.IOrderNavigator;
import ru.wz.android.shared.sliderImages.Image;
import ru.wz.android.shared.sliderImages.SliderImagesActivity;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.userinfo.UserInfoActivity;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.FileUtils;

public class OrderNavigator extends BaseRequestControlNavigator implements IOrderNavigator {
    private static final String TAG = "OrderNavigator";
    private CreateOrderStarter createOrderStarter;

    public OrderNavigator(IView view) {
        super(view);

        createOrderStarter = new CreateOrderStarter(getContext());
    }

    /**
     * If the view's context is an activity, it is finished first. The welcome screen is then
     * started from that same context, using an intent built from the application context. A
     * non-activity context is only used to start the welcome screen.
     */
    @Override
    public void logout() {
        Context context = CommonUtils.getContextFromMVPView(view);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }

        Context c = WZApplication.getAppContext();
        context.startActivity(WelcomeActivity.Companion.startIntent(c));
    }

    @Override
    public void logoutWithUpdate() {
        Context context = CommonUtils.getContextFromMVPView(view);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }

        // Unlike logout, the intent is built from the view's own context and is given an extra
        // true argument.
        context.startActivity(WelcomeActivity.Companion.startIntent(context, true));
    }

    @Override
    public void gotoNegotiation(int orderId, OrderControlAction action) {
        // This cast, like the other direct casts of view, requires the view to be an
        // AppCompatActivity; any other view throws ClassCastException here.
        NegotiationActivity.Companion.start((AppCompatActivity) view, orderId, action, null);
    }

    @Override
    public void gotoArbitrage(int orderId, boolean imEmployer) {
        // The arbitrage question is shown on the activity's support fragment manager rather than
        // started as a separate activity.
        ArbitrageQuestionBottomSheet
                .Companion
                .show(
                        ((AppCompatActivity) view).getSupportFragmentManager(),
                        orderId, imEmployer
                );
    }

    @Override
    public void gotoApprove(int orderId) {
        ApproveActivity.Companion.start((AppCompatActivity) view, orderId);
    }

    @Override
    public void gotoCompletion(int orderId, OrderControlAction action) {
        CompletionActivity.Companion.start((AppCompatActivity) view, orderId, action);
    }

    @Override
    public void gotoWorkerInfo(int userId, int orderId) {
        // This method and gotoEmployerInfo open the same activity and differ only in the role they
        // pass, WORKER here and EMPLOYER there.
        UserInfoActivity.Companion.start((AppCompatActivity) view, userId, orderId, UserRoleEnum.WORKER);
    }

    @Override
    public void gotoEmployerInfo(int userId, int orderId) {
        UserInfoActivity.Companion.start((AppCompatActivity) view, userId, orderId, UserRoleEnum.EMPLOYER);
    }

    @Override
    public void gotoEdit(int orderId, int personalId, boolean createNewOrder) {
        Context context = getContext();

        // The edit screen is started before this activity finishes, so the order screen does not
        // remain beneath it.
        createOrderStarter.start(orderId, personalId, createNewOrder);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    @Override
    public void goToFinancesRefill(int amount) {
    }

    @Override
    public void showArbitrageLockedDialog(long endDate, int checkDays) {
        // getContext() is cast without a type check, so the context must be an AppCompatActivity
        // for the dialog to be shown.
        FragmentManager manager = ((AppCompatActivity)getContext()).getSupportFragmentManager();

        ArbitrageLockedDialog
                .Companion
                .newInstance(endDate, checkDays)
                .show(manager, ArbitrageLockedDialog.Companion.getTAG());
    }


    @Override
    public void finish() {
        ((AppCompatActivity) view).finish();
    }

    @Override
    public void goToOrder(int orderId) {
        // The current order screen is finished before delegating to the base class's goToOrder, so
        // order screens do not pile up when moving between orders.
        Context context = getContext();

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }

        super.goToOrder(orderId);
    }

    @Override
    public void openFile(IFileInfo fileInfo) {
        // The view itself is handed to FileUtils rather than a Context.
        FileUtils.openFile(fileInfo, view);
    }

    @Override
    public void openImages(List<Image> files, int position) {
        SliderImagesActivity.start(getContext(), files, position, false);
    }
}
