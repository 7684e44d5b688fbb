/*
 * Base for interactors; its no-op NetworkEvent subscriber gives each subclass the @Subscribe
 * method that EventBus requires for registration.
 */
package ru.wz.android.mvp;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.mvp.interfaces.Interactor;

public class BaseInteractor implements Interactor {
    //используем для регистрации в шине
    @Subscribe
    public void dummy(NetworkEvent dummy) {

    }
}
