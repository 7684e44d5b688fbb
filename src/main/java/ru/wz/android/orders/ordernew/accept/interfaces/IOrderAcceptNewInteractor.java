/*
 * Declares the accept screen's data operations: submitting an order with message and optional
 * file, order lookup by id, and reading, saving and deleting a draft keyed by order id and partner
 * id.
 */
package ru.wz.android.orders.ordernew.accept.interfaces;

import java.io.File;

import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IOrderAcceptNewInteractor extends Interactor {
    void acceptOrder(OrderPublic order, String message, File attachment);

    OrderPublic getOrder(int orderId);

    EditingMessage getEditingMessage(int orderId, int partnerId);

    void saveEditingMessage(EditingMessage editingMessage);

    void deleteEditingMessage(int orderId, int partnerId);
}
