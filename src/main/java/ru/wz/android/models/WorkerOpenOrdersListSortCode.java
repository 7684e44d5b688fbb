/*
 * Lists the sort orders for a worker's open-orders list. Each constant ties a numeric sort code to
 * a radio button id and a display-name string resource. The two lookups turn a stored sort code,
 * or a checked button id, back into a constant. Both fall back to NEW_TOP when nothing matches.
 */
package ru.wz.android.models;

import ru.wz.android.R;

public enum WorkerOpenOrdersListSortCode {

    NEW_TOP         (0, R.id.ordersFilterSortNewTopRB, R.string.order_worker_filter_sort_new_top),
    OLD_TOP         (1, R.id.ordersFilterSortOldTopRB, R.string.order_worker_filter_sort_old_top),
    /**
     * The numeric codes do not follow declaration order: HIGH_PRICE_TOP is 3 and LOW_PRICE_TOP is
     * 2. Lookups compare the code field and never use ordinal().
     */
    HIGH_PRICE_TOP  (3, R.id.ordersFilterSortHighPriceTopRB, R.string.order_worker_filter_sort_high_price_top),
    LOW_PRICE_TOP   (2, R.id.ordersFilterSortLowPriceTopRB, R.string.order_worker_filter_sort_low_price_top);



    public final int statusCode;
    public final int buttonId;
    public final int name;

    WorkerOpenOrdersListSortCode(int sortCode, int buttonId, int name) {
        this.statusCode = sortCode;
        this.buttonId = buttonId;
        this.name = name;
    }

    /**
     * Compares the value held in statusCode, which is the sort code passed to the constructor. For
     * example, 2 gives LOW_PRICE_TOP, and 5 or -1 gives NEW_TOP.
     */
    public static WorkerOpenOrdersListSortCode getBySortCode(int sortCode) {
        for (WorkerOpenOrdersListSortCode wooS : values()) {
            if (wooS.statusCode == sortCode) {
                return wooS;
            }
        }
        return NEW_TOP;
    }
    /**
     * Compares layout view ids. An id from any other view, such as a cleared selection, falls
     * through to NEW_TOP.
     */
    public static WorkerOpenOrdersListSortCode getByButtonId(int buttonId) {
        for (WorkerOpenOrdersListSortCode wooS : values()) {
            if (wooS.buttonId == buttonId) {
                return wooS;
            }
        }
        return NEW_TOP;
    }
}
