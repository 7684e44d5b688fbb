/*
 * Navigator contract that extends INavigator and declares no methods of its own.
 */
package ru.wz.android.finances.promo.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IUsePromoNavigator extends INavigator
{
}
