/*
 * User actions the registration screen forwards to its presenter; setNeedSubscribe only records
 * the flag, which each later register, registerFB or registerGP call sends with any request it
 * makes.
 */
package ru.wz.android.authorization.registration.interfaces;

import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IRegistrationPresenter extends IPresenter {
    public void register(String username, String email);

    public void registerFB(AccessToken facebookToken);

    public void registerGP(AccessToken googleToken);

    public void showLicense();

    public void gotoLogin();

    public void setNeedSubscribe(boolean needSubscription);
}
