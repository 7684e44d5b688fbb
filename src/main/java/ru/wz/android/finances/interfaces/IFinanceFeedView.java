/*
 * View contract for a screen that receives and displays a list of transaction history items.
 */
package ru.wz.android.finances.interfaces;

import java.util.List;

import ru.wz.android.data.finances.models.TransactionHistoryItem;
import ru.wz.android.mvp.interfaces.IView;

public interface IFinanceFeedView extends IView {
    public void showFeed(List<TransactionHistoryItem> feed);
}
