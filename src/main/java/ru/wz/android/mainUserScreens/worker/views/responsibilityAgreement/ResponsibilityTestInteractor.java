/*
 * Passes the question list from the presenter to ResponsibilityTestController for checking. Its
 * two public fields are filled by field injection when the interactor is constructed.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestInteractor;
import ru.wz.android.models.ResponsibilityQuestion;

public class ResponsibilityTestInteractor implements IResponsibilityTestInteractor {

    @Inject
    public OrdersProvider ordersProvider;

    @Inject
    public ResponsibilityTestController responsibilityTestController;

    public ResponsibilityTestInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // When no main component exists, nothing is injected and responsibilityTestController
        // stays null. checkResponsibilityTest would then throw a NullPointerException.
        if (mainComponent != null) mainComponent.inject(this);
    }

    @Override
    public void checkResponsibilityTest(ArrayList<ResponsibilityQuestion> questions) {
        responsibilityTestController.checkResponsibilityTest(questions);
    }

}
