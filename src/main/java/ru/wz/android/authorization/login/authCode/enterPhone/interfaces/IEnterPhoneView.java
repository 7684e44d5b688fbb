/*
 * View contract for phone entry: it shows the phone and a selected country code, shows or hides an
 * error given as an int, and enables or disables the send button.
 */
package ru.wz.android.authorization.login.authCode.enterPhone.interfaces;

import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode;
import ru.wz.android.mvp.interfaces.IView;

public interface IEnterPhoneView extends IView {
    void showPhone(String phone);

    void showError(int error);

    void hideError();

    void enableSendButton();

    void disableSendButton();

    void selectCountry(CountryPhoneCode country);
}
