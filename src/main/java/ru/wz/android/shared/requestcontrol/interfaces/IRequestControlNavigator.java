package ru.wz.android.shared.requestcontrol.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

/**
 * Screens a handler can open from navigate. Each target takes the id it needs.
 */
public interface IRequestControlNavigator extends INavigator {
    void goToProfile();
    void goToOrder(int orderId);
    void goToPhoneConfirm();
    void goToCreateOrder(int eventId);
    void goToCreateVacancy(int editedVacancyId);
}
