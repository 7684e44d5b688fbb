/*
 * Declares the More screen presenter, which also serves as the recycler adapter's item-selection
 * listener and reacts to role, promo and logout choices.
 */
package ru.wz.android.home.moreScreen.interfaces;

import ru.wz.android.home.moreScreen.MoreRecyclerAdapter;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IMorePresenter extends IPresenter, MoreRecyclerAdapter.IItemSelectedListener {

    void showSubPage(MoreRecyclerAdapter.ItemEnum itemType, Object extra);

    void doLogout();

    void onEmployerSelected();

    void onWorkerSelected();

    void onPromoSelected();
}
