/*
 * Extends the order-list interactor with draft deletion and its undo, both acting on a list of
 * order ids.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;

public interface IEmplDraftOrdersListInteractor extends IOrdersListInteractor {
    void deleteOrder(List<Integer> orderIds);
    void cancelDelete(List<Integer> orderIds);
}
