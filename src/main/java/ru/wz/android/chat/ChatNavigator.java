/*
 * Turns requests from the chat screen into Android navigation: each method opens an activity, a
 * bottom sheet or a dialog tied to the view passed to the constructor. Most methods reach the host
 * through CommonUtils.getContextFromMVPView and cast it to AppCompatActivity. The order-control
 * screens instead cast the view itself to Fragment and use its activity, so the view must satisfy
 * both casts for every method to work.
 */
package ru.wz.android.chat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.wz.android.chat.interfaces.IChatNavigator;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.candidates.models.ICandidate;
import ru.wz.android.filepicker.FilePickerDialogActivity;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity;
import ru.wz.android.orders.controlOrder.feedback.employer.EmployerFeedbackBottomSheet;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.order.pages.candidates.CandidateDialog;
import ru.wz.android.popups.pinValidation.PinValidation;
import ru.wz.android.shared.sliderImages.Image;
import ru.wz.android.shared.sliderImages.SliderImagesActivity;
import ru.wz.android.userinfo.UserInfoActivity;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.FileUtils;

public class ChatNavigator extends BaseNavigator implements IChatNavigator {

    public ChatNavigator(IView view) {
        super(view);
    }

    @Override
    public void showFileAttach() {
        FilePickerDialogActivity.start(getContext(), true);
    }

    @Override
    public void showImageViewer(ArrayList<Image> images,
                                int position) {
        SliderImagesActivity.start(getContext(), images, position, true);
    }

    @Override
    public void openFile(IFileInfo info) {
        FileUtils.openFile(info, view);
    }

    @Override
    public void showNegotiationEditor(int orderId) {
        // Always opens the editor in COUNTER_NEGOTIATE mode with null as the last argument.
        // getActivity() returns null when the Fragment is not attached to an activity, and start
        // then receives that null.
        NegotiationActivity.Companion.start(((Fragment) view).getActivity(), orderId, OrderControlAction.COUNTER_NEGOTIATE, null);
    }

    @Override
    public void gotoApprove(int orderId, OrderControlAction action) {
        ApproveActivity.Companion.start(((Fragment) view).getActivity(), orderId);
    }

    @Override
    public void gotoCompletion(int orderId, OrderControlAction action) {
        // Passes the caller's action through, so the completion screen receives it along with the
        // order id.
        CompletionActivity.Companion.start(((Fragment) view).getActivity(), orderId, action);
    }

    @Override
    public void gotoEmployerFeedback(int orderId) {
        // The bottom sheet is shown on the activity's support fragment manager, not on a child
        // manager of the fragment.
        FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(view)).getSupportFragmentManager();
        EmployerFeedbackBottomSheet.Companion.show(fm, orderId);
    }

    @Override
    public void showPinDialog(String criteria, PinValidation.IPinValidationListener validationListener) {
        PinValidation.Companion.showValidation((AppCompatActivity) CommonUtils.getContextFromMVPView(view), criteria, validationListener);
    }

    @Override
    public void showAcceptCandidateDialog(ICandidate candidate) {
        FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(view)).getSupportFragmentManager();
        // The accept and decline dialogs share one tag, so both are registered under the same name
        // in the fragment manager.
        CandidateDialog.newInstanceAccept(candidate).show(fm, CandidateDialog.Companion.getTAG());
    }

    @Override
    public void showDeclineCandidateDialog(ICandidate candidate) {
        FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(view)).getSupportFragmentManager();
        CandidateDialog.newInstanceDecline(candidate).show(fm, CandidateDialog.Companion.getTAG());
    }

    @Override
    public void gotoCandidateInfo(int orderId, int userId) {
        // The candidate profile is always opened with the WORKER role.
        UserInfoActivity.Companion.start(((AppCompatActivity) CommonUtils.getContextFromMVPView(view)), orderId, userId, UserRoleEnum.WORKER);
    }

}
