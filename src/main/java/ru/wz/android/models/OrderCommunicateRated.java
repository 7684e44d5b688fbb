/*
 * Realm record pairing an order id, which is its primary key, with a partner id. Because the key
 * is orderId, each order holds at most one partner entry. Field gives the stored names for
 * queries.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class OrderCommunicateRated implements RealmModel {

    public interface Field {
        String ORDER_ID = "orderId";
        String PARTNER_ID = "partnerId";
    }

    @PrimaryKey
    protected int orderId;
    protected int partnerId;

    public OrderCommunicateRated() {}

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getPartnerId() {
        return partnerId;
    }
}
