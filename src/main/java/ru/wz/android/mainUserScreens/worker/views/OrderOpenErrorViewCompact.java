/*
 * Compound layout that shows one worker error at a time inside a frame. showError picks an
 * AbstractCanReceiveErrorView subclass from the error value, swaps it into the frame and passes
 * the error to it. addPayload, hideError and setErrorDelegate act only on that current child. The
 * delegate is stored, so a child created later still receives it whichever of setErrorDelegate and
 * showError is called first. Views are bound by ButterKnife in init, which every constructor calls
 * before anything can touch errorLayout or errorViewFrame.
 */
package ru.wz.android.mainUserScreens.worker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.AbstractCanReceiveErrorView;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.CanReceiveErrorViewDefault;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.CanReceiveErrorViewSubscriptionNotPaid;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.CanReceiveErrorViewResponsibilityAgreement;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.SubscribeExpiredCanReceiveErrorView;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.SubscriptionEndSoonErrorView;
import ru.wz.android.models.WorkerNecessaryStepsEnum;

public class OrderOpenErrorViewCompact extends LinearLayout {

    private String TAG;

    @BindView(R.id.v_worker_open_error_compact_error_layout)
    View errorLayout;

    @BindView(R.id.v_worker_open_error_compact_error_view_frame)
    FrameLayout errorViewFrame;

    private WorkerNecessaryStepsEnum currentError;
    private ErrorProcessorDelegate processor;

    /**
     * Child currently placed in errorViewFrame. It is null until the first showError, which is why
     * addPayload and hideError check it.
     */
    AbstractCanReceiveErrorView errorView;

    public OrderOpenErrorViewCompact(Context context) {
        super(context);
        init();
    }

    public OrderOpenErrorViewCompact(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderOpenErrorViewCompact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Appends the identity hash in hex so log lines from several instances can be told apart.
        TAG = "OrderOpenErrorViewCompact-" + Integer.toHexString(hashCode());
        inflate(getContext(), R.layout.view_worker_order_open_error_compact, this);
        ButterKnife.bind(this);
        // Returning true claims every touch that no child handled, so such touches don't pass
        // through to views behind the frame.
        errorViewFrame.setOnTouchListener((view, motionEvent) -> true);
    }

    public void showError(WorkerNecessaryStepsEnum error) {

        // If the value is already shown, the existing child is kept untouched. The field starts
        // null, so the first non-null error always builds a view.
        if (currentError == error) {
            return;
        }
        Log.v(TAG, "Show error: " + error.name());
        currentError = error;

        errorLayout.setVisibility(VISIBLE);

        // Both SubscriptionEndSoon cases share one view class. Any step not listed here falls
        // through to CanReceiveErrorViewDefault.
        switch (currentError) {
            case NewSubscription:
                errorView = new CanReceiveErrorViewSubscriptionNotPaid(getContext());
                break;
            case ResponsibilityAgreement:
                errorView = new CanReceiveErrorViewResponsibilityAgreement(getContext());
                break;
            case RenewSubscription:
                errorView = new SubscribeExpiredCanReceiveErrorView(getContext());
                break;
            case SubscriptionEndSoon72h:
            case SubscriptionEndSoon24h:
                errorView = new SubscriptionEndSoonErrorView(getContext());
                break;
            default:
                errorView = new CanReceiveErrorViewDefault(getContext());
                break;
        }

        // The old child is removed before the new one is added, so the frame holds exactly one
        // error view.
        errorViewFrame.removeAllViews();
        errorViewFrame.addView(errorView);

        // The delegate is attached before showError, so it is already set when the child's
        // showError runs.
        if(processor != null) {
            errorView.setErrorDelegate(processor);
        }

        errorView.showError(currentError);
    }

    public void addPayload(Object payload) {
        if (errorView != null) {
            errorView.addPayload(payload);
        }
    }

    public void hideError() {
        if (errorView != null) {
            errorView.hideError();
        }
    }

    /**
     * Stores the delegate for children built later and hands it to the current child at once.
     */
    public void setErrorDelegate(ErrorProcessorDelegate processor) {

        this.processor = processor;

        if (errorView != null) {
            errorView.setErrorDelegate(processor);
        }
    }
}
