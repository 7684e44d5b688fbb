/*
 * Holds the rules flow's mode and turns it into screens and analytics events. Mode 2 means the
 * test, and any other value means reading the rules. The mode comes from setStartMode, from
 * setMode as screens are shown, and from saved state. onStart shows the screen for the mode, and
 * onCancel clears answers or logs the matching cancel event. A successful test completion event
 * logs success and closes the screen.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesInteractor;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(RulesInteractor.class)
public class RulesPresenter
        extends BasePresenter<IRulesNavigator, IRulesInteractor, IRulesView>
        implements IRulesPresenter {

    private static final String TAG = RulesPresenter.class.getSimpleName();

    private static final String STATE_MODE = "state_rules_mode";
    /**
     * -1 marks a mode that is not yet set, which setStartMode checks.
     */
    private int mode = -1;

    public RulesPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Any mode other than 2, including -1 or 0, goes to the reading screen with that value.
        if(mode == 2){
            view.showRulesTest();
        } else {
            view.showRulesRead(mode);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        instanceState.putInt(STATE_MODE, mode);
        super.onSaveInstanceState(instanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Falls back to 0 when the bundle lacks the key.
        mode = savedInstanceState.getInt(STATE_MODE);
    }

    @Override
    public void setStartMode(int mode) {
        // при повторном создании активити не перезаписываем начальное состояние
        if(this.mode == -1){
            // For example, a first launch with mode 2 turns -1 into 2, and later calls leave that
            // 2 in place.
            this.mode = mode;
        }
    }

    @Override
    public void onCancel() {
        // Only the test mode clears answers, so a cancel from the reading screen leaves them as
        // they are.
        if(mode == 2){
            interactor.clearAnswers();
            AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test_rules", "testrules_cancellation"));
        } else { // прочтение условий
            AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "rules", "approval_cancellation"));
        }
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Delivered on the main thread, so the success event is posted and the activity finished from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedTestCompletedSuccessFully(RulesTestCompletedSuccessfullyEvent event){
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test_rules", "testrules_success"));
        navigator.finish();
    }

}
