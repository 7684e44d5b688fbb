/*
 * Extends the order-list presenter with deleting drafts by id, undoing that deletion, and reacting
 * to the create-order action.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;

public interface IEmplDraftOrdersListPresenter extends IOrdersListPresenter {

    void deleteDraft(List<Integer> orderIds);

    void cancelDelete(List<Integer> orderIds);

    void clickedCreateOrder();
}
