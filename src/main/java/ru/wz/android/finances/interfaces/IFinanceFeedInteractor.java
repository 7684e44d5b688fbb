/*
 * Interactor contract for requesting transactions between two timestamps, starting at an offset.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IFinanceFeedInteractor extends Interactor {
    public void getFeed(long startDate, long endDate, int offset);
}
