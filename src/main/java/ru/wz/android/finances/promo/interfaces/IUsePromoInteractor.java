/*
 * Declares the interactor contract that submits a promo code string.
 */
package ru.wz.android.finances.promo.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IUsePromoInteractor extends Interactor
{
    void sendPromo(String promo);
}
