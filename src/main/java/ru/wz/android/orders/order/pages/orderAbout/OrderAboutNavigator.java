/*
 * Turns requests from the order details page into Android navigation: each method starts an
 * activity, shows a dialog or closes the host screen. Methods reach Android in one of two ways.
 * Some cast the view to a Fragment and use its activity or fragment manager. Others cast
 * getContext() to an activity type. So the navigator expects a view that is a Fragment hosted in
 * an AppCompatActivity. File and image requests go to FileUtils together with the view. The one
 * piece of state is the order-creation starter, which gotoEdit uses before closing the current
 * screen.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.CancelOrderDialog;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsActivity;
import ru.wz.android.mainUserScreens.worker.tests.rules.RulesActivity;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageActivity;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.order.pages.orderAbout.interfaces.IOrderAboutNavigator;
import ru.wz.android.popups.biometric.BiometricPopup;
import ru.wz.android.popups.pin.PinEnterDialog;
import ru.wz.android.profile.ProfileActivity;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.userinfo.employer.EmployerInfoActivity;
import ru.wz.android.userinfo.worker.WorkerInfoActivity;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.FileUtils;

public class OrderAboutNavigator extends BaseNavigator implements IOrderAboutNavigator {
    /**
     * Built in a field initializer, which Java runs after super(view) returns, so getContext()
     * here sees whatever the base constructor set up.
     */
    private CreateOrderStarter createOrderStarter = new CreateOrderStarter(getContext());

    public OrderAboutNavigator(IView view) {
        super(view);
    }

    /**
     * The cast throws ClassCastException if the context is not an AppCompatActivity.
     */
    @Override
    public void finish() {
        ((AppCompatActivity) getContext()).finish();
    }

    @Override
    public void gotoWorkerInfo(int workerId) {
        // Starts from the fragment's host activity; Fragment.getActivity() returns null while the
        // fragment is not attached.
        WorkerInfoActivity.Companion.start(((Fragment) view).getActivity(), workerId);
    }

    @Override
    public void gotoEmployerInfo(int employerId) {
        EmployerInfoActivity.Companion.start(((Fragment) view).getActivity(), employerId);
    }

    @Override
    public void gotoPagerPage(int pageIndex) {
    }

    @Override
    public void gotoNegotiation(int orderId, OrderControlAction action) {
        // Passes the control action through and null as the last argument.
        NegotiationActivity.Companion.start(((Fragment) this.view).getActivity(), orderId, action, null);
    }

    @Override
    public void gotoArbitrage(int orderId, OrderControlAction action) {
        ArbitrageActivity.Companion.start(((Fragment) this.view).getActivity(), orderId);
    }

    @Override
    public void gotoApprove(int orderId, OrderControlAction action) {
        ApproveActivity.Companion.start(((Fragment) view).getActivity(), orderId, null);
    }

    @Override
    public void gotoCompletion(int orderId, OrderControlAction action) {
        // Unlike gotoApprove, this passes the control action on to the started screen.
        CompletionActivity.Companion.start(((Fragment) view).getActivity(), orderId, action);
    }

    @Override
    public void gotoEdit(int orderId, int workersQty, boolean byAgent) {
        // The editor is started before finish(), so it is launched while this activity still
        // exists; the instanceof check means a context that is not an activity is simply left open
        // instead of throwing.
        createOrderStarter.start(orderId, workersQty);
        Context context = getContext();
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    @Override
    public void showImageViewer(String imagePath) {
        FileUtils.showImageViewer(imagePath, view);
    }

    @Override
    public void openFile(IFileInfo fileInfo) {
        FileUtils.openFile(fileInfo, view);
    }

    @Override
    public void showCancelOrderDialog(int orderId) {
        // Uses the fragment's own fragment manager, so the dialog shares the page's manager; the
        // TAG lets it be looked up there later.
        FragmentManager fragmentManager = ((Fragment) view).getFragmentManager();
        CancelOrderDialog.newInstance(orderId).show(fragmentManager, CancelOrderDialog.TAG);
    }

    @Override
    public void showTests() {
        // Opens a fixed web address through an external intent rather than an in-app screen.
        CommonUtils.openWebIntent(getContext(), "https://client.orders.example/Freelancer");
    }

    @Override
    public void showLogicTests() {
        // Needs the context to be an AppCompatActivity, or the cast throws.
        LogicTestsActivity.start((AppCompatActivity) getContext());
    }

    @Override
    public void showRulesRead() {
        // Both rule screens use the same activity and differ only in the int passed: 0 here, 2 in
        // showRulesTest.
        RulesActivity.start(getContext(), 0);
    }

    @Override
    public void showRulesTest() {
        RulesActivity.start(getContext(), 2);
    }

    @Override
    public void gotoProfile(int id) {
        ProfileActivity.Companion.start(getContext(), id);
    }

    @Override
    public void goToPhoneConfirm() {
        PhoneConfirmActivity.Companion.start(getContext());
    }

    @Override
    public void showBiometricDialog(String message, int requestId) {
        // Needs the context to be a FragmentActivity, or the cast throws.
        BiometricPopup.show((FragmentActivity) getContext(), message, requestId);
    }

    @Override
    public void showPinDialog(String message, int requestId) {
        // Uses the activity's support fragment manager, unlike showCancelOrderDialog, which uses
        // the fragment's.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        PinEnterDialog pinDialog = PinEnterDialog.newInstance(requestId);
        // newInstance receives only the request id, so the message is set separately, before
        // show().
        pinDialog.setDescription(message);
        pinDialog.show(fragmentManager, PinEnterDialog.TAG);
    }
}
