package ru.wz.android.mainUserScreens.employer;

import ru.wz.android.mainUserScreens.UserNavigator;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.starters.CreateOrderStarter;

public class EmployerNavigator extends UserNavigator implements IEmployerNavigator {

    private CreateOrderStarter createOrderStarter;

    public EmployerNavigator(IView view) {
        super(view);

        // Created once from the navigator's context and reused for every create-order request.
        createOrderStarter = new CreateOrderStarter(getContext());
    }

    @Override
    public void gotoCreateOrder() {
        createOrderStarter.start();
    }
}
