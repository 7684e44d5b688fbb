/*
 * Declares the screen changes the presenter triggers. Accepting opens a chat for the order,
 * declining finishes the screen, and most unmet worker requirements have their own destination.
 */
package ru.wz.android.orders.ordernew.about.interfaces;

import java.util.ArrayList;

import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.orders.order.pages.orderAbout.interfaces.IOrderControlNavigator;

public interface IOrderNewAboutNavigator extends INavigator, IOrderControlNavigator {

    /**
     * The presenter passes 1 for the name, city and avatar steps.
     */
    void gotoProfile(int select);

    void finish();

    void gotoEmployerInfo(int id);

    void showFakeChat(int orderId);

    void openFile(IFileInfo file);

    void goToPhoneConfirm();

    void showLogicTests();

    void showRulesRead();

    void showRulesTest();

    void gotoCardAttach();

    /**
     * Called with the questions loaded by getResponsibilityTest.
     */
    void showResponsibilityAgreement(ArrayList<ResponsibilityQuestion> questions);
}
