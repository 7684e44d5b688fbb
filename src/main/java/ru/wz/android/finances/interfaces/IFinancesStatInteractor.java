/*
 * Interactor contract for requesting account statistics between a start and an end timestamp.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IFinancesStatInteractor extends Interactor {
    public void getStatistic(long startDate, long endDate);
}
