/*
 * Finances screen presenter contract; it also listens to ViewPager page changes and can start a
 * refill that opens orders after payment succeeds.
 */
package ru.wz.android.finances.interfaces;

import androidx.viewpager.widget.ViewPager;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Презентор для фрагмента "Финансы"
 */
public interface IFinancesPresenter extends IPresenter, ViewPager.OnPageChangeListener {
    void showRefillAndAfterSuccessPayOpenOrders(int amount);
}
