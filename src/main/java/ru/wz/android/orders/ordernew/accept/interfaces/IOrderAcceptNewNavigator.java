/*
 * Declares navigation for the accept screen: templates list, file attachment, closing it.
 */
package ru.wz.android.orders.ordernew.accept.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IOrderAcceptNewNavigator extends INavigator {

    void gotoTemplatesList();

    void showFileAttach();

    void finish();
}
