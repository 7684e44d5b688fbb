/*
 * Finances screen view contract covering the refill amount, the balance with frozen and pending
 * sums, hiding money, subscription payment errors as int codes, and switching pages.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.mvp.interfaces.IView;

/**
 * Вьюшка для фрагмента "Финансы"
 */
public interface IFinancesView extends IView {
    public void setRefillAmount(int amount);
    public void showMoney(float balance, float frozenMoney, float pendingDeals);
    public void hideMoney();
    public void showPaySubcriptionError(int error);
    public void switchToPage(int page);
}
