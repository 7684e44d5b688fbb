/*
 * Groups one order's messages under its id, with the order object attached afterwards through
 * setOrder; getOrder returns null until then.
 */
package ru.wz.android.mainUserScreens;

import java.util.List;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.IMessage;

public class OrderMessagesItem {
    int orderId;
    OrderPublic order;
    List<IMessage> messages;

    public OrderMessagesItem(int orderId, List<IMessage> messages){
        this.orderId = orderId;
        this.messages = messages;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrder(OrderPublic order) {
        this.order = order;
    }

    public OrderPublic getOrder() {
        return order;
    }

    public List<IMessage> getMessages() {
        return messages;
    }
}
