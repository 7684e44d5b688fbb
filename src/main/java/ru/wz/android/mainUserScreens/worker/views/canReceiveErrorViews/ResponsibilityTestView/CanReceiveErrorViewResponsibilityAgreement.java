/*
 * Error view for the responsibility agreement step: it gives its own layout resource to the base
 * class and handles showError only by passing the error to the inherited setError.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView;

import android.content.Context;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.AbstractCanReceiveErrorView;
import ru.wz.android.models.WorkerNecessaryStepsEnum;

public class CanReceiveErrorViewResponsibilityAgreement extends AbstractCanReceiveErrorView {

    public CanReceiveErrorViewResponsibilityAgreement(Context context) {
        super(context);
    }

    @Override
    public void showError(WorkerNecessaryStepsEnum error) {
        setError(error);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_worker_can_receive_error_responsibility_agreement;
    }
}
