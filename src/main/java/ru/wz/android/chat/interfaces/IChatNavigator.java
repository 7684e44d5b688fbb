/*
 * Declares the navigation calls the chat screen may make: pin entry, approval and completion
 * steps, negotiation editing, candidate dialogs and info, employer feedback, file attach and
 * opening, and the image viewer.
 */
package ru.wz.android.chat.interfaces;

import java.util.ArrayList;

import ru.wz.android.data.candidates.models.ICandidate;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.popups.pinValidation.PinValidation;
import ru.wz.android.shared.sliderImages.Image;

public interface IChatNavigator extends INavigator {

    /**
     * The entered pin comes back through the listener; gotoApprove and gotoCompletion then take an
     * int pin along with an OrderControlAction.
     */
    void showPinDialog(String question, PinValidation.IPinValidationListener validationListener);

    void gotoApprove(int pin, OrderControlAction action);

    void gotoCompletion(int pin, OrderControlAction action);

    void showNegotiationEditor(int candidateId);

    @SuppressWarnings("unused")
    void gotoCandidateInfo(int orderId, int candidateId);

    void gotoEmployerFeedback(int orderId);

    void showFileAttach();

    void openFile(IFileInfo fileInfo);

    void showDeclineCandidateDialog(ICandidate candidate);

    void showAcceptCandidateDialog(ICandidate candidate);

    /**
     * imageId picks which entry of the given list the viewer opens on.
     */
    void showImageViewer(ArrayList<Image> images, int imageId);
}
