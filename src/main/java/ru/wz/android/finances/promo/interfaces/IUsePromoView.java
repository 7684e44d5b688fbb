/*
 * View contract to toggle the use-promo button, show a toast, set the promo text and go back.
 */
package ru.wz.android.finances.promo.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IUsePromoView extends IView
{
    void showButtonUsePromo();
    void hideButtonUsePromo();
    void showToastWithText(String text);
    void setPromo(String promo);
    void goBack();
}
