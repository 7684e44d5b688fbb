/*
 * Callbacks the presenter uses to show validation and registration errors and to mirror the
 * subscription flag via setSubsribe; the name and email errors come both from local checks and
 * from failure codes.
 */
package ru.wz.android.authorization.registration.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IRegistrationView extends IView {
    public void onErrorIncorrectName();

    public void onErrorIncorrectEmail();

    public void onErrorDuplicateEmail();

    public void onErrorRegistration();

    public void onErrorTokenValidationError();

    public void onErrorSocialEmailAlreadyRegistered();

    public void onErrorSocialUserIdAlreadyRegistered();

    public void onErrorSocialEmailIsEmpty();

    public void setSubsribe(boolean subscribed);
}
