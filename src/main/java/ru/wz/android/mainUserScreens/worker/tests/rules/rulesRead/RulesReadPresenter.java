/*
 * Drives the rules-read pages. The pages come from the interactor, or from a later
 * RulesReadPagesEvent when none are ready; they are wrapped in pager containers and pushed to the
 * view. In READ_MANDATORY mode each page selection starts a timer and marks earlier pages filled,
 * and acceptClicked fills the current page and advances, switching to READ_OPTIONAL after the last
 * page. Mode and current page survive recreation through the saved-state bundle, and a
 * RulesReadFinishedEvent after gotoTestClicked leads to the test.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesReadFinishedEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesReadPagesEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.interfaces.RulesMode;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadInteractor;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces.IRulesReadView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages.RulesReadPagerAdapter;
import ru.wz.android.models.RulesReadPage;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.Page;

@Interactor(RulesReadInteractor.class)
public class RulesReadPresenter extends BasePresenter<IRulesReadNavigator, IRulesReadInteractor,
        IRulesReadView> implements IRulesReadPresenter{

    /**
     * Null until pages are delivered. onResume checks for that, while onPageSelected and
     * acceptClicked assume the list is set.
     */
    private List<RulesReadPagerAdapter.RulesReadPageContainer> pages;
    //can be changed by onRestoreInstanceState and by presenter methods.
    private int currentPage;
    /**
     * Holds one of the RulesMode values; it is 0, READ_MANDATORY, until setMode or a restore
     * changes it.
     */
    private int mode;

    private static final String TAG = RulesReadPresenter.class.getSimpleName();
    private static final String STATE_MODE = "STATE_MODE";
    private static final String STATE_PAGE = "STATE_PAGE";

    public RulesReadPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    public void onStart() {
        super.onStart();

        // A null list means the pages are not ready yet; loading stays visible until receivedPages
        // handles the event.
        List<RulesReadPage> rulesReads = interactor.getPages();
        if(rulesReads != null) {
            cratePageContainers(rulesReads);
            view.setPages(pages);
            view.setCurrentPage(currentPage);
            // Called directly so the timer and indicator setup does not depend on the pager firing
            // its listener for this index.
            onPageSelected(currentPage);
        } else {
            view.onLoadingStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        //If not loaded initially, will be updated by the pages event handler
        if(pages != null) {
            // Restarts the current page's timeout each time the screen resumes, but only in
            // mandatory mode.
            RulesReadPage page = pages.get(currentPage).getPage();
            if (mode == RulesMode.READ_MANDATORY) {
                view.startTimer(page.getOpenCheckboxTimeout());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_MODE, mode);
        outState.putInt(STATE_PAGE, currentPage);
        Log.v(TAG, "Save mode: " + mode + ", Page: " + currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Missing keys fall back to READ_MANDATORY and page 0, the same values a fresh presenter
        // has.
        mode = savedInstanceState.getInt(STATE_MODE, RulesMode.READ_MANDATORY);
        currentPage = savedInstanceState.getInt(STATE_PAGE, 0);

        Log.v(TAG, "Restored mode: " + mode + ", Page: " + currentPage);
    }

    @Override
    public void onPageSelected(int position) {

        Log.v(TAG, "Selected page " + position);

        currentPage = position;

        // position must be a valid index, and pages must already be built.
        RulesReadPage page = pages.get(position).getPage();

        if(mode == RulesMode.READ_MANDATORY) {
            view.startTimer(page.getOpenCheckboxTimeout());
            // Example: selecting page 2 marks pages 0 and 1 FILLED. Nothing is ever unmarked, so
            // stepping back to page 1 leaves page 2 filled.
            for(int i = 0; i< currentPage; i++) {
                pages.get(i).setState(Page.PageState.FILLED);
            }
        } else {
            // Outside mandatory mode no timer starts, and the finished controls are shown on every
            // selection.
            view.showFinishedControls();
        }

        view.updateIndicatorStates(pages);
    }

    //----------------------------------------------------------------------------------------------
    // IRulesReadPresenter
    //----------------------------------------------------------------------------------------------

    @Override
    public void setMode(int mode) {
        Log.v(TAG, "Set mode: " + mode);
        this.mode = mode;
    }

    @Override
    public void acceptClicked() {
        Log.v(TAG, "Accept clicked on page " + currentPage);

        // Only the first four pages post an analytics event; accepting on index 4 or later posts
        // nothing.
        switch (currentPage) {
            case 0:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "rules", "approval_1"));
                break;
            case 1:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "rules", "approval_2"));
                break;
            case 2:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "rules", "approval_3"));
                break;
            case 3:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "rules", "approval_4"));
                break;
        }

        pages.get(currentPage).setState(Page.PageState.FILLED);
        // Example with 4 pages: on page 1, 2 < 4 holds, so the pager moves to page 2. On page 3, 4
        // < 4 fails, so the mode becomes READ_OPTIONAL.
        if(currentPage + 1 < pages.size()) {
            currentPage++;
            // Moving the pager to a different item fires onPageSelected through the fragment's
            // listener, which restarts the timer for the new page.
            view.setCurrentPage(currentPage);
        } else {
            // After this switch, later page selections show the finished controls instead of
            // starting timers.
            mode = RulesMode.READ_OPTIONAL;
            view.showFinishedControls();
        }

        view.updateIndicatorStates(pages);
    }

    @Override
    public void gotoTestClicked() {

        // Loading is shown while reading is being finished; navigation follows when a
        // RulesReadFinishedEvent is received.
        view.onLoadingStart();

        interactor.finishRulesRead();
    }


    @Override
    public void enabledAcceptButton() {
        // This method and disabledAcceptButton only relay to the view; the presenter keeps no
        // accept-button state.
        view.enabledAcceptButton();
    }

    @Override
    public void disabledAcceptButton() {
        view.disabledAcceptButton();
    }

    //Events | Events | Events | Events | Events | Events | Events | Events | Events | Events |

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedPages(RulesReadPagesEvent event) {
        // Runs on the main thread. The new containers replace any built earlier, so the page
        // states set before are dropped.
        view.onLoadingStop();
        cratePageContainers(event.getPages());
        view.setPages(pages);
        view.setCurrentPage(currentPage);
        onPageSelected(currentPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedRedFinished(RulesReadFinishedEvent event) {
        // Also runs on the main thread, so the navigator's call into the view happens on the UI
        // thread.
        navigator.gotoTest();
    }

    private void cratePageContainers(List<RulesReadPage> pagesDTO) {

        // Builds a new list sized to the input, with one container per page in the same order; an
        // empty input gives an empty list.
        pages = new ArrayList<RulesReadPagerAdapter.RulesReadPageContainer>(pagesDTO.size());

        for(RulesReadPage pageDTO : pagesDTO) {
            RulesReadPagerAdapter.RulesReadPageContainer container = new RulesReadPagerAdapter.RulesReadPageContainer(pageDTO);
            pages.add(container);
        }
    }

}
