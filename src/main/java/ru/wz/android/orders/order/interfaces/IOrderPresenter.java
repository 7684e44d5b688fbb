/*
 * Presenter contract for the order screen. Besides the base presenter methods, it also serves as
 * the order-control adapter's action callback and the attached-files adapter's file-selection
 * listener, so one presenter object can be handed to both adapters. Its methods are grouped by
 * purpose: setting screen state (order, candidate, navigation, initial message), receiving event
 * results (order loaded, order not found, pin entered or rejected), and reacting to user actions.
 */
package ru.wz.android.orders.order.interfaces;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.annotation.Nullable;

import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.events.OrderNotFoundDataEvent;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter;
import ru.wz.android.popups.pin.events.PinCodeEnteredEvent;
import ru.wz.android.profile.phoneConfirm.events.BadPinCodeEvent;

public interface IOrderPresenter extends IPresenter,
        OrderControlAdapter.ActionCallback,
        AbstractAttachedFilesAdapter.IFileSelectedListener {

    int getOrderId();

    void setOrderId(int orderId);

    int getMyUserId();

    void closeAttempt();

    /**
     * May return null, so callers must check before forwarding lifecycle or about-panel calls.
     */
    @Nullable
    IOrderPresenterExtension getExtension();

    void switchChatFragment(Fragment chatFragment);

    /**
     * Receives an order load result as an event object. receivedOrderNotFound covers the case
     * where the order is missing.
     */
    void receivedOrder(OrderDataEvent ev);


    void receivedOrderNotFound(OrderNotFoundDataEvent orderNotFoundDataEvent);

    void setPromocodeToFriendDialogShowNeeded(boolean b);

    void onSharePromocodeToFriendConfirmed();

    void aboutOpened();

    void setNavigationBack(String navBack);

    void setOpenAboutOnStart(boolean openAboutOnStart);

    void findAnotherOrder();

    void onAvatarClicked(View view);



    /**
     * Sets up a message text and file URIs to use as the starting chat content.
     */
    void setInitialMessageData(String message, List<Uri> files);

    /**
     * Gets the outcome of pin entry. A rejected pin arrives through badPinCode instead.
     */
    void pinCodeReceived(PinCodeEnteredEvent ev);

    void badPinCode(BadPinCodeEvent ev);

    void setCandidateId(int candidateId);

    void onActivityResult(int requestCode, int resultCode);
}
