/*
 * Shows the employer's draft orders, leaving out drafts priced at zero, and lets the user delete
 * them by swipe or by multi-selection in an action mode. Every deletion goes through removeItem,
 * which turns adapter positions into order ids, shows an undo snackbar that calls the presenter's
 * cancelDelete, and then posts deleteDraft to the presenter. The action mode helper is built on
 * the first showOrders and then reused, and the toolbar edit item starts the same mode. The create
 * order button and the empty-state stub both go to the presenter's create-order flow.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.OrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.adapter.EmplDraftItemsFactory;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces.IEmplDraftOrdersListPresenter;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.CrashlyticsWZ;

@Navigator(value = OrdersListNavigator.class)
@Presenter(value = EmplDraftOrdersListPresenter.class)
public class EmplDraftOrdersListFragment extends AbstractOrdersListFragment<IEmplDraftOrdersListPresenter> {
    private static final String TAG = "EmplDraftOrdersListFragment";

    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.orders_tab_employer_draft);
    }

    @BindView(R.id.frag_orders_btn_create_order)
    View btnCreateOrder;

    /**
     * Undo snackbar duration in milliseconds; once 5000 ms pass, the snackbar hides and the undo
     * action is gone.
     */
    public static final int UNDO_TIMEOUT = 5000;

    /**
     * Minimum gap of 500 ms between two accepted deletions; removeItem drops any call that arrives
     * within this gap of the last accepted one.
     */
    private static final long DELAY_BETWEEN_DELETE = TimeUnit.MILLISECONDS.toMillis(500);

    /**
     * Undo snackbar for the latest deletion; a newer deletion dismisses it first, so one undo is
     * offered at a time.
     */
    private Snackbar removeSnackbar;
    /**
     * Options menu captured in onCreateOptionsMenu; item 0 is the edit item that onPause hides and
     * onResume shows again.
     */
    private Menu menu;
    /**
     * Set when the mode's menu is first inflated and cleared in onDestroyActionMode; null means no
     * selection mode is open.
     */
    private ActionMode actionMode;

    /**
     * Assigned inside initializeActionMode, so it stays null until that runs;
     * onOptionsItemSelected starts the mode with it.
     */
    ActionMode.Callback actionModeCallback;
    private ActionModeHelper actionModeHelper;

    EmplDraftItemsFactory factory;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        emptyView.setIconResource(R.drawable.pic_empty_tasks_drafts);
        emptyView.setTitle(getString(R.string.orders_employer_draft_no_tasks_title));
        emptyView.setHint(getString(R.string.orders_employer_draft_no_tasks_hint));
    }

    @Override
    protected AbstractItemsFactory getItemsFactory() {
        if(factory == null) {
            factory = new EmplDraftItemsFactory();
        }
        return factory;
    }

    /**
     * Swipe path: wraps the single position in a list so it gets the same debounce, undo and
     * delete handling as a multi-selection.
     */
    private void removeItem(int position) {
        removeItem(Collections.singletonList(position));
    }

    @Override
    protected void initRecycler() {
        super.initRecycler();

        //don't recycle views
        recycler.getRecycledViewPool().setMaxRecycledViews(R.layout.item_order_draft, 0);
    }

    /**
     * Example: drafts priced 0, 100 and 250 arrive; only the last two reach the base class, the
     * log and the action mode setup.
     */
    @Override
    public void showOrders(List<OrderPublic> data) {
        // drafts with zero price are not shown
        List<OrderPublic> filteredData = CollectionsKt.filterNot(data, orderPublic -> orderPublic.getPrice() == 0);

        super.showOrders(filteredData);

        Log.v(TAG, "Show orders: " + filteredData.size());
        initializeActionMode();
    }

    /**
     * Time of the last accepted deletion in ms; it starts at 0, so the first call always passes
     * the gap check.
     */
    private long lastTimeInited;

    public void removeItem(List<Integer> positions) {
        // No snackbar can be anchored without the root view, so the case is logged, every row is
        // redrawn and nothing is deleted.
        if (mView == null) {
            CrashlyticsWZ.logException(new IllegalArgumentException("No view found for cancel deleting snack"));

            adapter.notifyDataSetChanged();
            return;
        }
        long currentTimeInit = System.currentTimeMillis();
        // Example: with the last deletion accepted at 10000 ms, a call at 10400 or exactly 10500
        // is skipped, while one at 10600 goes ahead.
        if(currentTimeInit <= lastTimeInited + DELAY_BETWEEN_DELETE) {
            return; //double event, skip
        }
        lastTimeInited = currentTimeInit;

        // Ids are read before any change to the list, and the undo action and the posted delete
        // both use this same id list.
        final List<Integer> orderIds = new ArrayList<>(positions.size());
        for (Integer position : positions) {
            OrderPublic order = adapter.getItem(position).getOrder();
            orderIds.add(order.getId());
        }

        if (removeSnackbar != null && removeSnackbar.isShown()) {
            removeSnackbar.dismiss();
            removeSnackbar = null;
        }

        adapter.emptyBin();
        // The plural form is chosen by the count, and the count is also inserted as text; three
        // drafts give the form for 3 with "3".
        String msg = getResources().getQuantityString(R.plurals.orders_deleted_draft, orderIds.size(), String.valueOf(orderIds.size()));
        removeSnackbar = Snackbar.make(mView, msg, UNDO_TIMEOUT)
                .setAction(getString(R.string.undo).toUpperCase(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.cancelDelete(orderIds);
                    }
                });

        removeSnackbar.show();

        // The delete request runs from the view's message queue, after the snackbar has been shown
        // and the current event has finished.
        mView.post(new Runnable() {
            @Override
            public void run() {
                presenter.deleteDraft(orderIds);
            }
        });
    }

    @Override
    public void onSwiped(int position) {
        Log.i(TAG, "removing position by swipe " + position);
        removeItem(position);
    }

    @Override
    public boolean hasLongClickSupport() {
        return true;
    }

    @Override
    public void onLongItemClicked(int position) {
        // Needs the helper built by showOrders; the helper decides whether the long press starts
        // the selection mode.
        actionModeHelper.onLongClick((AppCompatActivity) getActivity(), position);
    }

    @Override
    public void onStop() {
        closeActionMode();
        super.onStop();
    }

    @Override
    public void closeActionMode() {
        // Each check covers a different state: the helper may not exist yet, and actionMode is
        // only set once the mode has been prepared.
        if(actionModeHelper != null) {
            actionModeHelper.destroyActionModeIfCan();
        }
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (menu != null && menu.size() > 0) {
            menu.getItem(0).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (menu != null && menu.size() > 0) {
            menu.getItem(0).setVisible(emptyView.getVisibility() != View.VISIBLE);
        }
    }

    @Override
    public void onFragmentReplaced() {
        closeActionMode();
        super.onFragmentReplaced();
    }

    /**
     * Runs on every showOrders; later calls keep the existing helper and only close any open
     * selection mode.
     */
    private void initializeActionMode() {
        if(actionModeHelper != null) {
            actionModeHelper.destroyActionModeIfCan();
            return;
        }

        actionModeHelper = new ActionModeHelper(adapter, R.menu.menu_orders_open, actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // The empty-menu check means the menu is inflated and actionMode captured once per
                // mode, even if prepare runs again; the title counts selected items, starting at
                // "0".
                if (menu.size() == 0) {
                    actionMode = mode;
                    actionMode.setTitle("0");

                    MenuInflater inflater = mode.getMenuInflater();
                    inflater.inflate(R.menu.menu_orders_open, menu);
                }

                adapter.setMode(SelectableAdapter.Mode.MULTI);
                adapter.notifyDataSetChanged();

                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if(item.getItemId() == R.id.menu_delete) {
                    if (adapter.getSelectedItemCount() == 0) {
                        return false;
                    }

                    // Disable action menu
                    item.setEnabled(false);

                    // Positions are read before the mode ends, because onDestroyActionMode clears
                    // the selection.
                    final List<Integer> positions = adapter.getSelectedPositions();
                    actionModeHelper.destroyActionModeIfCan();
                    mode.finish();

                    removeItem(positions);
                } else if(item.getItemId() == R.id.menu_selectall) {
                    // Select-all toggles: with every item selected it clears the selection,
                    // otherwise it selects every draft row; the title then shows the new count,
                    // for example 4 drops to 0.
                    if(adapter.isAllItemsSelected()) {
                        adapter.clearSelection();
                    } else {
                        adapter.selectAll(R.layout.item_order_draft);
                    }
                    mode.setTitle(String.valueOf(adapter.getSelectedItemCount()));
                }

                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                adapter.setMode(SelectableAdapter.Mode.IDLE);
                adapter.clearSelection();
                actionMode = null;
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }
        }).withDefaultMode(SelectableAdapter.Mode.IDLE);
    }

    @Override
    public void onItemClicked(int position) {
        // Outside idle mode a click toggles selection and the title shows the new count, for
        // example 2 becomes 3; in idle mode the base class handles the click.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE) {
            actionModeHelper.toggleSelection(position);
            if (actionMode != null) {
                actionMode.setTitle(String.valueOf(adapter.getSelectedItemCount()));
            }
        } else {
            super.onItemClicked(position);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit item shows only while the list holder is visible; showEmptyView and
        // hideEmptyView invalidate the menu, so it is rebuilt with the right visibility.
        MenuItem search = menu.add(R.string.order_control_edit);
        search.setIcon(R.drawable.ic_nav_create);
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        search.setVisible(recyclerHolder.getVisibility() == View.VISIBLE);

        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If no orders have been shown yet the callback does not exist, so it is built here; any
        // selected menu item opens the selection mode.
        if(actionModeCallback == null) {
            initializeActionMode();
        }
        ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();

        btnCreateOrder.setVisibility(View.GONE);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();

        btnCreateOrder.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);

        // Moves the create button with the app bar by minus the offset minus the tab height; an
        // offset of -100 with a tab height of 48 gives 52.
        if (parentTabLayout != null) {
            final int diff = -verticalOffset - parentTabLayout.getHeight();
            btnCreateOrder.setTranslationY(diff);
        }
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
    protected int getLayoutResId() {
        return R.layout.frag_orders_list_employer;
    }

    @Override
    public String getAnalyticsLabel() {
        return "client_drafts" ;
    }
}
