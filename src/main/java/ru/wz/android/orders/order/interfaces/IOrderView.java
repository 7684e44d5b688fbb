/*
 * Declares what the order screen's view can show. This covers the order itself, the about panel
 * for workers or employers, the partner and their typing state, the dialogs and bottom sheets for
 * raising price or duration, a deleted-order stub and a progress indicator. The presenter drives
 * it, and each method is a display command with no return value except removeFrontViews.
 */
package ru.wz.android.orders.order.interfaces;

import android.view.View;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.RateAppUtils;

public interface IOrderView extends IView {

    void addViewOnFront(View view);

    /**
     * Returns a boolean whose meaning is left to the implementation.
     */
    boolean removeFrontViews();

    void updateOrder(OrderPublic o);

    void showPromocodeToFriendDialog();

    void setOnlineStatus(int orderId);

    void showRateDialog(RateAppUtils.IRateApp showRateAppOnOrderView);

    void showAboutForWorker(OrderPublic order);
    /**
     * The two flags are independent inputs for the employer variant, which the worker variant does
     * not take.
     */
    void showAboutForEmployer(OrderPublic o, boolean hasActiveCandidates, boolean afterSomeTime);

    /**
     * The duration choice is limited to the range from min to max.
     */
    void showIncreaseDurationView(long min, long max);
    void hideIncreaseDurationView();


    void showPartner(User partner);

    void showToolbarPartner(User partner, boolean withOnlineIndicator);

    void hideToolbarPartner();

    void showPartnerTyping();

    void hidePartnerTyping();
    /**
     * Opens the price-raise sheet from the current price, moving in increments of step.
     */
    void showIncreasePriceBottomSheet(int price, int step);

    void hideAbout();

    void showDeletedStub();

    void showCandidateAccepted(String userName);

    /**
     * Duration and price controls are switched on or off separately.
     */
    void setIncreaseParametersEnabled(boolean enableDuration, boolean enablePrice);

    void showProgress();

    void hideProgress();
}
