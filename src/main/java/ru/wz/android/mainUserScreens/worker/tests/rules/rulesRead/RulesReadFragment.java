/*
 * Shows the rules as swipeable pages with a navigation bar and acts as the view for
 * RulesReadPresenter. The fragment is built through newInstance with a mode and hands that mode to
 * the presenter once its view exists. After that it carries out the presenter's calls: installing
 * the page adapter, starting the bar's timer, moving between pages, refreshing indicators and
 * replacing the swipe directions the pager allows. Page changes in the pager flow back to the
 * presenter through onPageSelected, so the presenter tracks the current index.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnPageChange;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.AbstractRulesFragment;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages.RulesReadPagerAdapter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.views.RulesReadNavigationBarView;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.views.NavigationDirections;
import ru.wz.android.views.SwipeConfigurableViewPager;

@Navigator(RulesReadNavigator.class)
@Presenter(RulesReadPresenter.class)
public class RulesReadFragment
        extends AbstractRulesFragment<IRulesReadPresenter, IRulesReadNavigator>
        implements IRulesReadView {

    /**
     * Argument key under which newInstance stores the mode; onViewCreated reads it back.
     */
    private static final String ARG_MODE = "ARG_MODE";

    public static final String TAG = RulesReadFragment.class.getSimpleName();

    @BindView(R.id.frag_rules_read_navigation_bar)
    RulesReadNavigationBarView navigationBar;
    @BindView(R.id.frag_rules_read_pager)
    SwipeConfigurableViewPager viewPager;

    /**
     * Stores the mode in the fragment arguments rather than in a field, so Android keeps it when
     * it recreates the fragment.
     */
    public static RulesReadFragment newInstance(int mode) {

        RulesReadFragment f = new RulesReadFragment();

        Bundle args = new Bundle();

        args.putInt(ARG_MODE, mode);

        f.setArguments(args);

        return f;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.rules_read_toolbar);
    }

    //----------------------------------------------------------------------------------------------
    // LIFECYCLE
    //----------------------------------------------------------------------------------------------
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_rules_read;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Here -1 is the missing-key sentinel. The RulesMode values are 0, 1 and 2, so any of them
        // passed to newInstance gets through the check below.
        int mode = getArguments().getInt(ARG_MODE, -1);

        if(mode == -1) throw new AssertionError("ARG_MODE must be added to arguments!");

        presenter.setMode(mode);
    }
    //----------------------------------------------------------------------------------------------
    // IRulesReadView
    //----------------------------------------------------------------------------------------------

    @Override
    public void setPages(List<RulesReadPagerAdapter.RulesReadPageContainer> pages) {

        // The child fragment manager is used because the page fragments live inside this fragment.
        RulesReadPagerAdapter adapter = new RulesReadPagerAdapter(getChildFragmentManager(), pages);

        viewPager.setAdapter(adapter);

        // Direction value 0 is applied with every new adapter and replaces whatever directions
        // were set before.
        viewPager.setNavigationDirections(new NavigationDirections(0));

        // The bar gets the same container list as the adapter, plus the presenter.
        navigationBar.init(pages, presenter);
    }

    @Override
    public void startTimer(long millisInFuture) {
        navigationBar.startTimer(millisInFuture);
    }

    @Override
    public void updateIndicatorStates(List<RulesReadPagerAdapter.RulesReadPageContainer> pages) {
        // The bar receives the pager's own current item, not an index stored in this fragment.
        navigationBar.updateIndicators(pages, viewPager.getCurrentItem());
    }

    @Override
    public void enabledAcceptButton() {
        // The enabled, disabled and finished states each replace the pager's directions with their
        // own value: 3, 2 and 7.
        viewPager.setNavigationDirections(new NavigationDirections(3));
    }

    @Override
    public void disabledAcceptButton() {
        viewPager.setNavigationDirections(new NavigationDirections(2));
    }

    @Override
    public void setCurrentPage(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void showFinishedControls() {
        // Both the pager directions and the bar switch together, so swiping and the on-screen
        // controls match in the finished state.
        viewPager.setNavigationDirections(new NavigationDirections(7));
        navigationBar.showFinishedControls();
    }

    //----------------------------------------------------------------------------------------------
    // UI
    //----------------------------------------------------------------------------------------------

    @OnPageChange(R.id.frag_rules_read_pager)
    void onPageSelected(int pageNo) {
        // Called by the pager's page-change listener for each newly selected index, including
        // changes made through setCurrentPage.
        presenter.onPageSelected(pageNo);
    }
}
