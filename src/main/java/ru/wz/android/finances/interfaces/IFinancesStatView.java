/*
 * View contract that shows the chosen period and a statistic as a list of integer and string
 * pairs.
 */
package ru.wz.android.finances.interfaces;

import android.util.Pair;

import java.util.List;

import ru.wz.android.mvp.interfaces.IView;

public interface IFinancesStatView extends IView{
    public void showSelectedPeriod(long period);
    public void showStatistic(List<Pair<Integer, String>> statistic);
}
