/*
 * Feed presenter contract that adds a single request for the next page.
 */
package ru.wz.android.finances.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IFinanceFeedPresenter extends IPresenter {
    public void loadMore();
}
