/*
 * Employer presenter contract that adds nothing to the shared user presenter.
 */
package ru.wz.android.mainUserScreens.employer.interfaces;

import ru.wz.android.mainUserScreens.interfaces.IUserPresenter;

public interface IEmployerPresenter extends IUserPresenter {
}
