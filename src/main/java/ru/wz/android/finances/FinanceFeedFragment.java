/*
 * Shows the paged transaction history as a list, with a placeholder view while the list has no
 * rows. The presenter pushes each received page into showFeed, which hands it to the adapter and
 * switches visibility between the list and the placeholder. A scroll listener asks the presenter
 * for more as the user nears the end. Arguments carry an optional saved-state bundle that replaces
 * savedInstanceState when the base fragment is set up.
 */
package ru.wz.android.finances;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.finances.models.TransactionHistoryItem;
import ru.wz.android.finances.feed.adapters.FeedAdapter;
import ru.wz.android.finances.interfaces.IFinanceFeedPresenter;
import ru.wz.android.finances.interfaces.IFinanceFeedView;
import ru.wz.android.finances.interfaces.IFinancesNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.ViewStartDividerDecoration;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

@Presenter(FinanceFeedPresenter.class)
@Navigator(FinancesNavigator.class)
public class FinanceFeedFragment
        extends BaseMVPFragment<IFinanceFeedPresenter, IFinancesNavigator>
        implements IFinanceFeedView {

    private final static String STATE = "state";
    /**
     * How many rows from the end the first visible row may be and still trigger loadMore; the
     * scroll check below has a worked case.
     */
    private static final int LOAD_MORE_THRESHOLD = 3;

    @BindView(R.id.frag_finances_feed_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.finance_feed_empty)
    View emptyView;

    @Override
    public String getTitle() {
        // Read through the application context rather than the fragment's own, so it does not
        // depend on an attached activity.
        return WZApplication.getAppContext().getString(R.string.finances_history_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_finances_feed;
    }

    public static FinanceFeedFragment newInstance(){
        // An empty arguments bundle is still set, because onViewCreated calls getBundle on
        // getArguments() and needs non-null arguments.
        Bundle bundle = new Bundle();

        FinanceFeedFragment fragment = new FinanceFeedFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static FinanceFeedFragment newInstance(Bundle state){
        Bundle bundle = new Bundle();
        bundle.putBundle(STATE, state);

        FinanceFeedFragment fragment = new FinanceFeedFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The state stored under STATE by newInstance(Bundle) is handed up in place of
        // savedInstanceState; after the no-argument factory the key is absent, so null is passed.
        super.onViewCreated(view, getArguments().getBundle(STATE));

        initRecycler();
    }

    private void initRecycler() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts with an empty list; rows arrive only through showFeed.
        RecyclerView.Adapter adapter = new FeedAdapter(new ArrayList<>());

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ViewStartDividerDecoration(getActivity(),
                R.id.item_finance_feed_amount,
                R.drawable.simple_divider));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward or zero scroll is checked, so scrolling back up never requests
                // more.
                if (dy >= 0) {
                    int visibleItemCount = recyclerView.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // Example: 20 items, 8 attached child views and first visible position 9 give
                    // 20 - 8 = 12 <= 9 + 3, so loadMore fires. It can fire on every scroll event
                    // near the end; FinanceFeedPresenter skips the request once no more pages
                    // exist.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + LOAD_MORE_THRESHOLD)) {
                        presenter.loadMore();
                    }
                }
            }
        });

        // The placeholder is shown until a page with items arrives; INVISIBLE keeps both views'
        // layout space.
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeed(List<TransactionHistoryItem> transactionHistoryItems) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(adapter instanceof FeedAdapter) {
            ((FeedAdapter) adapter).addAll(transactionHistoryItems);
        }
        // Visibility follows the adapter's item count after the new items are handed over, not the
        // size of the incoming list.
        if(adapter.getItemCount() == 0){
            recyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getAnalyticsLabel() {
        return "finance_history";
    }

}
