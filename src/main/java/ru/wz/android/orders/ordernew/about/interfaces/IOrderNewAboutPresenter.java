/*
 * Declares the actions the new-order view forwards to its presenter. It adds these to the
 * inherited callbacks for file selection and error actions.
 */
package ru.wz.android.orders.ordernew.about.interfaces;

import ru.wz.android.mainUserScreens.worker.views.ErrorProcessorDelegate;
import ru.wz.android.models.WorkerNecessaryStepsEnum;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;

public interface IOrderNewAboutPresenter extends IPresenter, AbstractAttachedFilesAdapter.IFileSelectedListener,
        ErrorProcessorDelegate {

    /**
     * Must be set before onStart, which uses it to decide on loading and to match incoming orders.
     */
    void setOrderId(int orderId);

    void clickedAccept();

    void clickedDecline();

    void userClicked();

    /**
     * Takes the initial, non-null step; later step events replace it.
     */
    void setNecessaryStep(WorkerNecessaryStepsEnum step);

    void paySubscription(int packetId, Float price);
}
