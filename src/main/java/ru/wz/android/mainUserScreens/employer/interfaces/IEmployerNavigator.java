/*
 * Employer-side navigator contract: the shared user navigator plus a route to order creation.
 */
package ru.wz.android.mainUserScreens.employer.interfaces;

import ru.wz.android.mainUserScreens.interfaces.IUserNavigator;

public interface IEmployerNavigator extends IUserNavigator {
    void gotoCreateOrder();
}
