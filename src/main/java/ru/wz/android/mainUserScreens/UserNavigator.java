/*
 * Routes navigation requests from the user screens. Each method treats the view as a Fragment and
 * uses its activity to start another screen, open a web page or show a dialog. Home-level
 * navigation goes to the home activity's own navigator when one is available.
 */
package ru.wz.android.mainUserScreens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.HomeNavigator;
import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.mainUserScreens.interfaces.IUserNavigator;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsActivity;
import ru.wz.android.mainUserScreens.worker.tests.rules.RulesActivity;
import ru.wz.android.mainUserScreens.worker.views.TestsCompletedDialog;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.CommonUtils;

public class UserNavigator extends BaseNavigator implements IUserNavigator {
    /**
     * Fallback for getHomeControl when the host activity is not a HomeActivity. It is built once,
     * around the same view.
     */
    HomeNavigator homeNavigator;

    public UserNavigator(IView view) {
        super(view);
        homeNavigator = new HomeNavigator(view);
    }

    @Override
    public IHomeNavigator getHomeControl() {
        // view must be a Fragment, here and in the methods below; otherwise the cast throws
        // ClassCastException.
        FragmentActivity activity = ((Fragment) view).getActivity();
        if (activity instanceof HomeActivity) {
            return (IHomeNavigator) ((HomeActivity) activity).getNavigator();
        }
        return homeNavigator;
    }

    @Override
    public void showTests() {
        CommonUtils.openWebIntent(getContext(), "https://client.taskboard.example/Freelancer");
    }

    @Override
    public void showLogicTests() {
        LogicTestsActivity.start(((Fragment) view).getActivity());
    }

    @Override
    public void showRulesRead() {
        RulesActivity.start(((Fragment) view).getActivity(), 0);
    }

    @Override
    public void showRulesTest() {
        // Opens the same activity as showRulesRead, but passes a different second argument.
        RulesActivity.start(((Fragment) view).getActivity(), 2);
    }

    @Override
    public void showRulesTestCompleted() {
        // The dialog is shown through the fragment's own manager and tagged, so it can be found
        // later by TAG.
        FragmentManager manager = ((Fragment) view).getFragmentManager();
        new TestsCompletedDialog().show(manager, TestsCompletedDialog.TAG);
    }
}
