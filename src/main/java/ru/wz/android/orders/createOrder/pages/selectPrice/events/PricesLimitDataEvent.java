/*
 * Holds one PriceLimit given at construction and returns it unchanged from getLimit; the
 * constructor does not check it, so it may be null.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice.events;

import ru.wz.android.mvp.DataEvent;
import ru.wz.android.orders.createOrder.pages.selectPrice.PriceLimit;

/**
 * {@link DataEvent} carrying a {@link PriceLimit}.
 */
@Deprecated
public class PricesLimitDataEvent extends DataEvent {

    private PriceLimit limit;

    public PricesLimitDataEvent(PriceLimit limit) {
        this.limit = limit;
    }

    public PriceLimit getLimit() {
        return limit;
    }
}
