/*
 * Presenter contract that receives promo text edits and a request to send the current promo.
 */
package ru.wz.android.finances.promo.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IUsePromoPresenter extends IPresenter
{
    void onPromoChanged(String newPromo);
    void sendPromo();
}
