/*
 * Navigation contract for the profile screen: passport and phone confirmation, avatar selection by
 * an int, and closing.
 */
package ru.wz.android.profile.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IProfileNavigator extends INavigator {
    void gotoPassportConfirm();
    void gotoPhoneConfirm();
    void gotoAvatarSelect(int id);

    void finish();
}
