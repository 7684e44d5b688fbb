/*
 * Data event carrying one page of transaction history items, a flag telling whether further pages
 * exist after it, and the number of that page, all fixed at construction and exposed through
 * getters.
 */
package ru.wz.android.finances.events;

import java.util.List;

import ru.wz.android.data.finances.models.TransactionHistoryItem;
import ru.wz.android.mvp.DataEvent;

/**
 * Событие "пришёл список операций по счёту"
 */
public class MoneyFeedEvent extends DataEvent {
    private List<TransactionHistoryItem> feed;
    /**
     * True when another page can still be requested after this one.
     */
    private boolean hasMore;
    private int page;

    public int getPage() {
        return page;
    }

    public MoneyFeedEvent(List<TransactionHistoryItem> feed, boolean hasMore, int page) {
        this.feed = feed;
        this.hasMore = hasMore;
        this.page = page;
    }

    public List<TransactionHistoryItem> getFeed() {
        return feed;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
