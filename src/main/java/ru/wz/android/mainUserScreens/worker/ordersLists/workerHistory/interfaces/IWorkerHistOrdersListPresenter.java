package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListPresenter;

/**
 * Presenter of the worker's history list; it declares nothing beyond the history list's.
 */
public interface IWorkerHistOrdersListPresenter extends IHistoryOrdersListPresenter {
}
