/*
 * Navigator for the phone-entry screen; it only passes the view to BaseNavigator and adds nothing
 * of its own.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class EnterPhoneNavigator extends BaseNavigator implements IEnterPhoneNavigator {
    public EnterPhoneNavigator(IView view)
    {
        super(view);
    }
}
