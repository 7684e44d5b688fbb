/*
 * Event that delivers a price limit; the limit is fixed when the event is built and is only read
 * after that.
 */
package ru.wz.android.orders.createOrder.pages.pricePage.events;

import ru.wz.android.mvp.DataEvent;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit;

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
