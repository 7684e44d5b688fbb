/*
 * Navigation for the rules screen: finish closes the activity behind the view passed to the base
 * navigator.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import android.app.Activity;

import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class RulesNavigator extends BaseNavigator implements IRulesNavigator {

    public RulesNavigator(IView view) {
        super(view);
    }

    /**
     * The cast requires that view to be an Activity, which RulesActivity is.
     */
    @Override
    public void finish() {
        ((Activity) view).finish();
    }
}
