/*
 * Presenter for the update-services screen that turns the two button clicks into navigation: exit
 * finishes through the navigator, and install goes to the install step. It keeps no state and
 * makes no calls on the view or on the interactor named in @Interactor.
 */
package ru.wz.android.authorization.updateGoogleServices;

import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesInteractor;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesNavigator;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesPresenter;
import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Презентер окна обновления сервисов гугла.
 * Выполняет всю логику.
 */
@Interactor(UpdateGoogleServicesInteractor.class)
public class UpdateGoogleServicesPresenter extends BasePresenter<IUpdateGoogleServicesNavigator,
        IUpdateGoogleServicesInteractor,
        IUpdateGoogleServicesView>
        implements IUpdateGoogleServicesPresenter {

    private static final String TAG = "UpdateGoogleServicesPresenter";

    /**
     * Both arguments go to BasePresenter, which supplies the navigator field used below.
     */
    public UpdateGoogleServicesPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void clickedExit() {
        navigator.finish();
    }

    @Override
    public void clickedInstall() {
        navigator.gotoInstall();
    }
}
