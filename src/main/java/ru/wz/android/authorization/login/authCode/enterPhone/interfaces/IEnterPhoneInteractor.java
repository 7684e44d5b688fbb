/*
 * Marker contract for the phone-entry interactor; it adds no methods to Interactor.
 */
package ru.wz.android.authorization.login.authCode.enterPhone.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IEnterPhoneInteractor extends Interactor {

}
