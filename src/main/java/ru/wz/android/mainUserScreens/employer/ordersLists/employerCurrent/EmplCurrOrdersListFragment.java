/*
 * Screen listing the employer's current orders, built on AbstractOrdersListFragment, with its
 * presenter and navigator named by annotations. User actions go straight to the presenter: the
 * create-order button, the empty-state stub button and the notification settings button. The
 * presenter drives the view through the IEmplCurrOrdersListView methods. These toggle the
 * full-screen loader, the notifications alert and the empty state, patch single adapter items with
 * view counts or partner online statuses, and open dialogs or the lack-money bottom sheet. The
 * create button's vertical translation follows the app bar offset.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.OrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter.EmplCurrItemsFactory;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter.EmplOpenOrderItem;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListPresenter;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListView;
import ru.wz.android.models.OrderViews;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet;
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet;
import ru.wz.android.views.NotificationsDisabledAlertView;

@Presenter(EmplCurrOrdersListPresenter.class)
@Navigator(OrdersListNavigator.class)
public class EmplCurrOrdersListFragment extends AbstractOrdersListFragment<IEmplCurrOrdersListPresenter> implements IEmplCurrOrdersListView {
    private static final String TAG = "EmplCurrOrdersListFragment";

    private static final long DELAY_BETWEEN_DELETE = TimeUnit.MILLISECONDS.toMillis(1000);

    @BindView(R.id.frag_orders_list_loader)
    View fullScreenLoader;
    @BindView(R.id.frag_orders_btn_create_order)
    View btnCreateOrder;

    @BindView(R.id.frag_orders_notifications_alert)
    NotificationsDisabledAlertView notificationsAlertView;

    /** created lazily in getItemsFactory */
    EmplCurrItemsFactory factory;

    private long lastTimeInited;

    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.orders_tab_employer_current);
    }


    @Override
    protected AbstractItemsFactory getItemsFactory() {
        // Later calls return the same factory instance.
        if (factory == null) {
            factory = new EmplCurrItemsFactory();
        }
        return factory;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // settings button
        notificationsAlertView.setOnButtonClickListener(() -> {
            presenter.clickedNotificationSettingsButton();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showNotificationDisabledAlert() {
        notificationsAlertView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotificationDisabledAlert() {
        notificationsAlertView.setVisibility(View.GONE);
    }

    @Override
    public void showFullScreenLoader() {
        // Loader and list swap visibility so only one of them shows; hideFullScreenLoader reverses
        // both.
        fullScreenLoader.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideFullScreenLoader() {
        fullScreenLoader.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Scans the adapter for the EmplOpenOrderItem whose order id matches, sets its views,
     * refreshes only that position and stops at the first match. With no adapter or no match,
     * nothing changes.
     */
    public void updateOrderViews(OrderViews orderViews) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof EmplOpenOrderItem) {
                    EmplOpenOrderItem emplItem = (EmplOpenOrderItem) adapter.getItem(i);
                    if (emplItem.getOrder().getId() == orderViews.getOrderId()) {
                        emplItem.setOrderViews(orderViews);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    public void updateOnlineStatuses(SparseIntArray statuses) {
        // An empty map or a missing adapter makes this a no-op.
        if (statuses.size() > 0 && adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof AbstractOrderItem) {
                    AbstractOrderItem orderItem = adapter.getItem(i);

                    // -1 marks a partner absent from the map, so only listed partners change. For
                    // example, with {42→1}, an item whose partner is 42 gets status 1 and one with
                    // partner 7 is untouched. The loop does not break, since several items can
                    // share a partner.
                    final int status = statuses.get(orderItem.getPartnerId(), -1);
                    if (status > -1) {
                        orderItem.setOnlineStatus(status);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();

        // The floating create button hides while the list is empty; onStubButtonClicked leads to
        // the same presenter action.
        btnCreateOrder.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();

        btnCreateOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        super.onOffsetChanged(appBarLayout, offset);

        // Skipped until a parent tab layout is set.
        if (parentTabLayout != null) {
            int absOffset = -offset;

            int y = parentTabLayout.getHeight();

            // AppBarLayout offsets are zero or negative, so absOffset is the collapse distance.
            // For example, a 120 px tab layout with offset -40 gives translationY -80, and a 120
            // px collapse gives 0.
            int translationY = absOffset - y;
            btnCreateOrder.setTranslationY(translationY);
        }
    }

    @Override
    public String getAnalyticsLabel() {
        return "client_current";
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.frag_orders_list_employer;
    }

    @OnClick(R.id.frag_orders_btn_create_order)
    void clickedCreateOrder() {
        presenter.clickedCreateOrder();
    }

    @Override
    public void onStubButtonClicked() {
        presenter.clickedCreateOrder();
    }

    @Override
    public void showPersonalRemoveCandidateDialog() {
        // A plain AlertDialog shown at once rather than a DialogFragment, so it is not recreated
        // with the fragment; OK only dismisses it.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setMessage(R.string.personal_candidate_decline_dia_text)
                .setCancelable(true)
                .create().show();
    }

    @Override
    public void showLackMoneyBottomSheet(int orderId, int lackMoney) {
        // Requires the fragment to be attached to an AppCompatActivity, since the context is cast
        // directly. The sheet goes on the activity's fragment manager, tagged with the sheet's own
        // TAG.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        AbstractLackMoneyPayBottomSheet bottomSheet = CreateOrderLackMoneyPayBottomSheet.Companion.newInstance(new CreateOrderLackMoneyPayBottomSheet.Parameters(orderId, lackMoney, false));
        bottomSheet.show(fragmentManager, CreateOrderLackMoneyPayBottomSheet.Companion.getTAG());
    }
}
