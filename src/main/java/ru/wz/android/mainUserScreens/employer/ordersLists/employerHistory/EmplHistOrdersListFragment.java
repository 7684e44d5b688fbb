/*
 * Shows the employer's order history on top of the shared history-list fragment, with its own
 * layout, empty-state texts, items factory and a create-order button. Orders priced at exactly
 * zero are dropped from the first page and from each loaded-more page before the parent shows
 * them. The create-order button is hidden while the empty view is shown and moves with the app bar
 * as it collapses. Both that button and the stub button lead to the presenter's
 * clickedCreateOrder.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.OrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.AbstractHistOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.adapter.EmplHistItemsFactory;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.interfaces.IEmplHistOrdersListPresenter;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

@Navigator(OrdersListNavigator.class)
@Presenter(EmplHistOrdersListPresenter.class)
public class EmplHistOrdersListFragment extends AbstractHistOrdersListFragment<IEmplHistOrdersListPresenter> {

    private EmplHistItemsFactory factory;

    @BindView(R.id.frag_orders_btn_create_order)
    View btnCreateOrder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView.setIconResource(R.drawable.pic_empty_tasks_history);
        emptyView.setTitle(getString(R.string.orders_employer_history_no_tasks_title));
        emptyView.setHint(getString(R.string.orders_employer_history_no_tasks_hint));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_orders_list_employer;
    }

    /**
     * The factory is created on first use and reused on later calls.
     */
    @Override
    protected AbstractItemsFactory getItemsFactory() {
        if (factory == null)
            factory = new EmplHistItemsFactory();
        return factory;
    }

    @Override
    public String getAnalyticsLabel() {
        return "client_history";
    }

    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.orders_tab_employer_history);
    }

    /**
     * filterNot keeps only orders whose price is not exactly 0f. For example, prices 0, 150.5 and
     * 0 leave just the 150.5 order.
     */
    @Override
    public void showOrders(List<OrderPublic> list) {
        super.showOrders(CollectionsKt.filterNot(list, order -> order.getPrice() == 0f));
    }

    @Override
    public void onLoadMore(List<OrderPublic> orderPublicList) {
        super.onLoadMore(CollectionsKt.filterNot(orderPublicList, order -> order.getPrice() == 0f));
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        btnCreateOrder.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        btnCreateOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);
        if (parentTabLayout != null) {
            // verticalOffset is zero or negative. With a 48px tab bar, offset 0 gives -48, and an
            // offset of -200 moves the button to 152, so it follows the collapsing bar. The step
            // is skipped when parentTabLayout is null.
            int buttonTranslationY = -verticalOffset - parentTabLayout.getHeight();
            btnCreateOrder.setTranslationY(buttonTranslationY);
        }
    }

    /**
     * The stub button leads to the same presenter call as the create-order button.
     */
    @Override
    public void onStubButtonClicked() {
        presenter.clickedCreateOrder();
    }

    @OnClick(R.id.frag_orders_btn_create_order)
    void clickedCreateOrder() {
        presenter.clickedCreateOrder();
    }
}
