/*
 * Declares the navigation actions the order screen can ask of its host, combining the general,
 * logout and order-control navigator contracts, so an implementer must supply every inherited
 * method as well as those below.
 */
package ru.wz.android.orders.order.interfaces;

import java.util.List;

import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.orders.order.pages.orderAbout.interfaces.IOrderControlNavigator;
import ru.wz.android.shared.ILogoutNavigator;
import ru.wz.android.shared.sliderImages.Image;

public interface IOrderNavigator
    extends INavigator
    , ILogoutNavigator
    , IOrderControlNavigator {

    void gotoWorkerInfo(int orderId, int workerId);

    void gotoEmployerInfo(int orderId, int employerId);

    void openFile(IFileInfo file);

    void openImages(List<Image> images, int nPos);

    void showArbitrageLockedDialog(long endOfArbitrage, int finesCount);

    void goToFinancesRefill(int orderId);

    void finish();
}
