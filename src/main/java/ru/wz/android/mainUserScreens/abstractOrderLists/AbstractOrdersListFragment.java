/*
 * Base screen for a list of orders shown inside a parent user fragment that has a collapsing app
 * bar and tabs. The presenter pushes orders into showOrders, which builds items with the
 * subclass's factory. showOrders either refreshes the existing adapter or creates a new one. When
 * it creates one, it also hooks up an observer that switches between the list and the empty stub
 * as the item count changes. Pull-to-refresh and the stub's button hand control back to the
 * presenter or the subclass. onStart and onStop attach and detach the app-bar offset listener that
 * keeps the stub in place, and onDestroy releases the adapter and the observer.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.AbstractUserFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.IItemActionListener;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.OrdersFlexibleAdapter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.views.EmptyListStubView;

public abstract class AbstractOrdersListFragment<OLP extends IOrdersListPresenter> extends BaseMVPFragment<OLP, IOrdersListNavigator>
        implements IOrdersListView, IItemActionListener, AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = "AbstractOrdersListFragment";

    @BindView(R.id.frag_orders_refresh) protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.frag_orders_list_holder) protected View recyclerHolder;
    @BindView(R.id.frag_orders_list_recycler) protected RecyclerView recycler;
    @BindView(R.id.frag_orders_empty_view) protected EmptyListStubView emptyView;

    /**
     * Both fields are taken from the parent in onStart. They stay null when the parent is not an
     * AbstractUserFragment, and every use below checks for null.
     */
    protected AppBarLayout parentAppBar;
    protected TabLayout parentTabLayout;

    protected OrdersFlexibleAdapter adapter;
    protected LinearLayoutManager layoutManager;

    protected View mView;

    /**
     * Holds the latest unread counts, so that a delayed retry in showUnreadCount applies the
     * newest values rather than the ones it was first called with.
     */
    private SparseIntArray unreadCountArray;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = inflater.inflate(getLayoutResId(), container, false);
        return mView;
    }

    /**
     * Subclasses decide here how raw orders become adapter items, and so which item layouts
     * appear.
     */
    protected abstract AbstractItemsFactory getItemsFactory();

    @Override
    public void onStart() {
        super.onStart();
        // The fragment must be nested in a parent fragment, because the parent's class is read
        // unconditionally in the log call below.
        Fragment parentFragment = getParentFragment();
        Log.v(TAG, "On attach to " + parentFragment.getClass().getSimpleName());
        if (parentFragment instanceof AbstractUserFragment) {
            AbstractUserFragment userFragment = (AbstractUserFragment) parentFragment;

            parentAppBar = userFragment.getAppBar();
            parentTabLayout = userFragment.getTabLayout();
            if (parentAppBar != null) {
                Log.v(TAG, "Add offsetChanged listener");
                // This listener is removed again in onStop, so each start and stop pair adds
                // exactly one registration.
                parentAppBar.addOnOffsetChangedListener(this);
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (parentTabLayout != null) {
            // The offset i runs from 0 when the bar is fully expanded to negative values while it
            // collapses. With i = -120 and a tab height of 48, the stub moves down by 120 - 48 =
            // 72. With the bar fully expanded it moves up by 48.
            int emptyTextTranslationY = -i - parentTabLayout.getHeight();
            emptyView.setTranslationY(emptyTextTranslationY);
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Negative positions, such as the RecyclerView value for "no position", are ignored.
        if (position < 0) {
            return;
        }
        // A missing item or a stale position throws inside getItem. The exception is caught here,
        // so the click is dropped instead of crashing the screen.
        try {
            OrderPublic orderBase = adapter.getItem(position).getOrder();
            presenter.clickedOrder(orderBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLongItemClicked(int position) {

    }

    /**
     * Returning false tells the adapter not to offer long clicks, which matches the empty
     * onLongItemClicked.
     */
    @Override
    public boolean hasLongClickSupport() {
        return false;
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment arguments, when present, take priority over the saved state passed to the base
        // class.
        super.onViewCreated(view, getArguments() != null ? getArguments() : savedInstanceState);

        initRecycler();
        initSwipeRefresh();

        // The stub's listener is a Kotlin function type, so the lambda has to return
        // Unit.INSTANCE.
        emptyView.setButtonClickListener(() -> {
            onStubButtonClicked();
            return kotlin.Unit.INSTANCE;
        });
    }

    public abstract void onStubButtonClicked();

    protected void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always asks the presenter to reload the whole list. The spinner is
                // turned off through onLoadingStop.
                presenter.getOrders();
            }
        });
    }

    protected void initRecycler() {
        layoutManager = new SmoothScrollLinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells RecyclerView that the list's own size does not depend on
        // adapter content, so updates skip a full re-layout of the parent.
        recycler.setHasFixedSize(true);

        // View types are layout ids here. A pool limit of 0 keeps these three kinds of item views
        // out of the shared pool, so they are never reused from it and are always inflated fresh.
        recycler.getRecycledViewPool().setMaxRecycledViews(R.layout.item_order_new, 0);
        recycler.getRecycledViewPool().setMaxRecycledViews(R.layout.item_order_queue, 0);
        recycler.getRecycledViewPool().setMaxRecycledViews(R.layout.item_order_worker_noreveal, 0);

        recycler.setBackgroundColor(getResources().getColor(R.color.gray_bg));
    }

    @Override
    public void showOrders(List<OrderPublic> data) {

        // The holder is only revealed for a non-empty list. An empty list leaves visibility to the
        // observer. data must not be null.
        if (recyclerHolder.getVisibility() != View.VISIBLE && data.size() > 0) {
            recyclerHolder.setVisibility(View.VISIBLE);
        }

        AbstractItemsFactory itemsFactory = getItemsFactory();
        List<AbstractOrderItem> items = itemsFactory.createItems(data);

        // The adapter is read back from the recycler, so a second call updates the current data
        // set instead of stacking new adapters.
        adapter = (OrdersFlexibleAdapter) recycler.getAdapter();
        if (adapter != null) {
            adapter.updateDataSet(items);
        } else {
            adapter = new OrdersFlexibleAdapter(items);
            recycler.setAdapter(adapter);
            adapter.setItemActionListener(this);

            // The observer is created at most once and kept in a field, so the same instance can
            // be unregistered in onDestroy.
            if (observer == null) {
                observer = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        Log.i(TAG, "on changed " + adapter.getItemCount());
                        // This toggles the stub purely from the adapter's count. For example,
                        // removing the last item brings the count to 0 and shows the empty view.
                        if (adapter.getItemCount() == 0) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        // Insertions and removals are routed to onChanged, so partial updates
                        // re-check the empty state too.
                        onChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        super.onItemRangeRemoved(positionStart, itemCount);
                        onChanged();
                    }
                };
            }

            adapter.registerAdapterDataObserver(observer);
        }
        // These settings are applied after every update, not only when the adapter is created.
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true);


    }

    @Override
    public void showEmptyView() {
        Log.v(TAG, "Show emptyView in " + getClass().getSimpleName());
        emptyView.setVisibility(View.VISIBLE);
        recyclerHolder.setVisibility(View.GONE);
        // Expanding the bar with animation brings the stub fully into view, because the stub's
        // offset follows the bar in onOffsetChanged.
        if (parentAppBar != null)
            parentAppBar.setExpanded(true, true);
    }

    @Override
    public void hideEmptyView() {
        Log.v(TAG, "Hide emptyView in " + getClass().getSimpleName());
        emptyView.setVisibility(View.GONE);
        recyclerHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadingStop() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the spinner here keeps it from still showing when the screen returns before a
        // load finishes.
        onLoadingStop();
        if (parentAppBar != null)
            parentAppBar.removeOnOffsetChangedListener(this);
    }

    /**
     * This observer is shared across showOrders calls and registered only on the adapter that was
     * created first.
     */
    private RecyclerView.AdapterDataObserver observer;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            // The adapter is released from the recycler and the observer is unregistered, so the
            // adapter holds no callbacks into this fragment.
            adapter.onDestroy(recycler);
            adapter.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void showUnreadCount(SparseIntArray orderUnreadChatCounts) {
        unreadCountArray = orderUnreadChatCounts;

        // While the recycler animates, the update is retried every 500 ms. Calls that arrive
        // during the wait only replace unreadCountArray, so the retry applies the newest counts.
        if (recycler.isAnimating()) { // retry later, once the recycler has finished animating
            recycler.postDelayed(() -> {
                        if (unreadCountArray != null) {
                            showUnreadCount(unreadCountArray);
                        }
                    }
                    , 500);
            return;
        }

        // If no orders have been shown yet there is no adapter, and the counts are kept but not
        // applied here.
        if (adapter != null && unreadCountArray != null) {
                    adapter.updateUnreadMessagesCount(unreadCountArray);
        }
    }

    @Override
    public void closeActionMode() {

    }

}
