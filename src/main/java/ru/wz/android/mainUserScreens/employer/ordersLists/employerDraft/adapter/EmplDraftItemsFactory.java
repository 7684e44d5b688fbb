/*
 * Supplies the shared item factory with draft-order rows: each OrderPublic becomes an
 * EmplDraftOrderItem built without a header item.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.adapter;

import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.models.OrderPublic;

public class EmplDraftItemsFactory extends AbstractItemsFactory {

    @Override
    protected AbstractOrderItem createItem(OrderPublic data) {
        return new EmplDraftOrderItem(null, data);
    }

}
