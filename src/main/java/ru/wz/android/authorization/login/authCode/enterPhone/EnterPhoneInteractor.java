/*
 * Holds a LocaleAreaInfoProvider filled in by Dagger when the interactor is built.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import javax.inject.Inject;

import ru.wz.android.authorization.login.authCode.enterPhone.interfaces.IEnterPhoneInteractor;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.LocaleAreaInfoProvider;

public class EnterPhoneInteractor implements IEnterPhoneInteractor
{
    @Inject
    LocaleAreaInfoProvider localeAreaInfoProvider;

    public EnterPhoneInteractor()
    {
        MainComponent mainComponent = Injector.getMainComponent();
        // If no main component is available, injection is skipped and localeAreaInfoProvider stays
        // null.
        if (mainComponent != null)
        {
            mainComponent.inject(this);
        }
    }

}
