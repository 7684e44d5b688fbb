/*
 * Navigation contract the order details presenter calls: screen and dialog requests layered on the
 * INavigator and IOrderControlNavigator contracts, so one navigator object serves both.
 */
package ru.wz.android.orders.order.pages.orderAbout.interfaces;

import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.INavigator;

public interface IOrderAboutNavigator extends INavigator, IOrderControlNavigator {
    void gotoPagerPage(int position);

    void finish();

    void gotoWorkerInfo(int workerId);

    void gotoEmployerInfo(int employerId);

    void showImageViewer(String imagePath);

    void showCancelOrderDialog(int orderId);

    void showTests();

    void showRulesRead();

    void showRulesTest();

    void openFile(IFileInfo fileInfo);

    void showLogicTests();

    void gotoProfile(int id);

    void goToPhoneConfirm();

    /**
     * The biometric and PIN dialogs take the same message and requestId pair, so a caller can
     * switch between them without other changes.
     */
    void showBiometricDialog(String message, int requestId);

    void showPinDialog(String message, int requestId);
}
