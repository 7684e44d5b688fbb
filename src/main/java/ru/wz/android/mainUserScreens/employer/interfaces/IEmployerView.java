/*
 * Employer view contract that adds nothing to the shared user view.
 */
package ru.wz.android.mainUserScreens.employer.interfaces;

import ru.wz.android.mainUserScreens.interfaces.IUserView;

public interface IEmployerView extends IUserView {
}
