/*
 * Statistics presenter contract: four fixed period choices, a refill action, and a callback that
 * takes a delivered MoneyStatisticEvent.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.finances.events.MoneyStatisticEvent;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IFinancesStatPresenter extends IPresenter{
    public void selectPeriodToday();
    public void selectPeriodWeek();
    public void selectPeriod30Days();
    public void selectPeriodAll();
    public void refillClicked();
    public void receivedStatistic(MoneyStatisticEvent statEvent);
}
