/*
 * Extends the message editor listener so editor callbacks reach the accept presenter;
 * onSafeDealAccepted resumes acceptance after the wallet offer.
 */
package ru.wz.android.orders.ordernew.accept.interfaces;

import ru.wz.android.chat.views.IMessageEditorListener;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IOrderAcceptNewPresenter extends IPresenter, IMessageEditorListener {

    void setOrderId(int orderId);

    void setSelectedTemplateText(String selectedTemplateText);

    void acceptOrder();

    void onSafeDealAccepted();

    void attachFile();

}
