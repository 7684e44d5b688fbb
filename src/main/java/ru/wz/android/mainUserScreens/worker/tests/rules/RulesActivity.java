/*
 * Hosts the rules flow, which has two screens: reading the rules and taking the rules test. start
 * passes the initial mode in the intent, and onCreate hands it to the presenter, which picks the
 * screen on start by calling showRulesRead or showRulesTest. Each of those records the mode in the
 * presenter, sets the title and swaps the matching fragment into the container unless one with its
 * tag is already there. Back presses notify the presenter before the activity handles them.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.IRulesView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.RulesReadFragment;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.RulesTestFragment;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

/**
 * Экран прочтения условий и прохождения теста
 * ДВА ФРАГМЕНТА
 */
@Navigator(RulesNavigator.class)
@Presenter(RulesPresenter.class)
public class RulesActivity extends BaseMVPActivity<IRulesPresenter, IRulesNavigator> implements IRulesView {
    /**
     * Intent extra key holding the starting mode.
     */
    public static final String ARG_MODE = "ARG_MODE";

    private static final String TAG = RulesActivity.class.getSimpleName();

    /**
     * @param mode начальный режим экрана (2 — прохождение теста)
     */
    public static void start(Context context, int mode){
        Log.v(TAG, "Create intent mode: " + mode);
        Intent detailIntent = new Intent(context, RulesActivity.class);
        detailIntent.putExtra(RulesActivity.ARG_MODE, mode);
        context.startActivity(detailIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_rules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the intent has no mode, which leads to the reading screen.
        int startMode = getIntent().getIntExtra(ARG_MODE,0);

        Log.v(TAG, "OnStart mode: "+ startMode);

        // The presenter keeps this value only while its own mode is still unset (-1), so a mode it
        // already holds wins.
        presenter.setStartMode(startMode);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cancel);
    }

    @Override
    public void setToolbarTitle(int resString) {
        getSupportActionBar().setTitle(resString);
    }

    @Override
    public void showRulesRead(int mode) {
        // Recorded before the tag check, so the presenter knows the current screen even when the
        // fragment is already shown.
        presenter.setMode(mode);

        // The fragment manager may already hold this fragment, for example after recreation;
        // skipping the swap avoids replacing it with a fresh instance.
        if (!isFragmentActive(RulesReadFragment.TAG)){
            setToolbarTitle(R.string.rules_read_toolbar);
            switchToFragment(RulesReadFragment.newInstance(mode), RulesReadFragment.TAG);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super so that answers are cleared and the cancel event is posted while the
        // activity is still open.
        presenter.onCancel();
        super.onBackPressed();
    }

    @Override
    public void showRulesTest() {
        // 2 is the test mode that the presenter checks for.
        presenter.setMode(2);

        if (!isFragmentActive(RulesTestFragment.TAG)){
            setToolbarTitle(R.string.test_toolbar);
            switchToFragment(RulesTestFragment.newInstance(), RulesTestFragment.TAG);
        }
    }

    private void switchToFragment(Fragment frag, String tag){
        hideVirtualKeyboard();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in the container, so only one of the two screens is
        // attached at a time.
        ft.replace(R.id.act_rules_fragments_container, frag, tag);

        // commit runs asynchronously, so findFragmentByTag may not see the new fragment until the
        // transaction executes.
        ft.commit();
    }

    private boolean isFragmentActive(String tag){
        return getSupportFragmentManager().findFragmentByTag(tag)!=null;
    }

}
