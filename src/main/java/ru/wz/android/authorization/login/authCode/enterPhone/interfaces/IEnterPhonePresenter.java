/*
 * Presenter contract for phone entry: it receives edits to the phone text and a request to send
 * it.
 */
package ru.wz.android.authorization.login.authCode.enterPhone.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IEnterPhonePresenter extends IPresenter {
    void phoneChanged(String phone);
    void sendPhone();
}
