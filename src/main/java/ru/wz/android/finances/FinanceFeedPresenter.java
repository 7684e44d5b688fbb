/*
 * Drives paged loading of the transaction feed. Each start fixes the upper time bound and requests
 * the current page. Pages come back as MoneyFeedEvent on the main thread, and only the expected
 * page is shown. That event advances the page and records whether more exist, which gates later
 * loadMore calls.
 */
package ru.wz.android.finances;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.finances.events.MoneyFeedEvent;
import ru.wz.android.finances.interfaces.IFinanceFeedInteractor;
import ru.wz.android.finances.interfaces.IFinanceFeedPresenter;
import ru.wz.android.finances.interfaces.IFinanceFeedView;
import ru.wz.android.finances.interfaces.IFinancesNavigator;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(FinancesFeedInteractor.class)
public class FinanceFeedPresenter
        extends BasePresenter<IFinancesNavigator, IFinanceFeedInteractor, IFinanceFeedView>
        implements IFinanceFeedPresenter {

    static final String TAG = FinanceFeedPresenter.class.getSimpleName();

    /**
     * Fixed lower bound sent with every request; only to changes between starts.
     */
    public static final long from = 1199145600000L;
    public static final DecimalFormat MONEY_AMOUNT_FORMAT = new DecimalFormat("#");
    public long to;
    int page = 0;
    boolean hasMore = true;

    public FinanceFeedPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();

        Calendar calendar = Calendar.getInstance();
        // page and hasMore are not reset here, so a later start asks for the current page with a
        // new upper bound.
        to = calendar.getTimeInMillis();
        requestFeed();
    }

    private void requestFeed() {
        // Once a response reports no more pages, every later request is skipped.
        if (!hasMore) return;
        interactor.getFeed(from, to, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedFeed(MoneyFeedEvent event) {
        // Repeated requests for one page yield at most one display: after the first match the page
        // is incremented, so later events for the old page fail this check.
        if(page == event.getPage()) {
            hasMore = event.isHasMore();
            page++;
            view.showFeed(event.getFeed());
        }
    }

    @Override
    public void loadMore() {
        requestFeed();
    }
}
