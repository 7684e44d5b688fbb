/*
 * Screen that runs the worker's four-part logic test, paging through questions in a view pager
 * with a navigation bar of page indicators. The presenter drives it: it pushes questions, saved
 * answers and the set of wrong answers through setQuestions, and asks for page moves and
 * send-button visibility. Page selection and the send button go back to the presenter. While
 * loading, a progress overlay covers the screen and swallows touches.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import java.util.List;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsNavigator;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsPresenter;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsView;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.pages.LogicTestsPagerAdapter;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.views.QuestionsNavigationBarView;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.orders.createOrder.Page;

@Navigator(LogicTestsNavigator.class)
@Presenter(LogicTestsPresenter.class)
public class LogicTestsActivity extends BaseMVPActivity<ILogicTestsPresenter, ILogicTestsNavigator> implements ILogicTestsView, QuestionsNavigationBarView.INavigationBarListener {
    private static final String TAG = LogicTestsActivity.class.getSimpleName();

    /**
     * Starts the test screen from any activity with no extras, so all state comes from the
     * presenter.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, LogicTestsActivity.class);
        from.startActivity(intent);
    }

    @BindView(R.id.act_logic_tests_pager)
    ViewPager viewPager;
    @BindView(R.id.act_logic_tests_navigation_bar)
    QuestionsNavigationBarView navigationBar;
    @BindView(R.id.act_logic_tests_send_button)
    View sendButton;
    @BindView(R.id.act_logic_tests_loading_progress)
    View loadingProgress;

    private LogicTestsPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an action bar from the base activity. The up indicator uses a cancel icon, so the
        // toolbar's up action reads as leaving the test.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cancel);
        getSupportActionBar().setTitle(R.string.test_toolbar);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_logic_tests;
    }

    @Override
    public void onBackPressed() {
        // The presenter is told before the activity closes, so its cancellation analytics are sent
        // while the screen is still alive.
        presenter.onCancel();
        super.onBackPressed();
    }

    @Override
    public void setQuestions(LogicQuestions logicQuestions, LogicAnswers answers, Set<Integer> wrongAnswers, List<Page> pages) {
        // The adapter is built only on the first call. Later calls reuse it so the pager keeps its
        // fragments and current page.
        if (adapter == null) {
            adapter = new LogicTestsPagerAdapter(getSupportFragmentManager(), logicQuestions, answers, wrongAnswers);
            viewPager.setAdapter(adapter);
        }

        // Runs on every call, including the first, so freshly built and reused adapters both get
        // the latest answers and wrong set.
        adapter.updateData(logicQuestions, answers, wrongAnswers);
        navigationBar.init(pages, this);
        // An empty wrong set clears the bar's error marks. A non-empty one marks the wrong pages.
        if (!wrongAnswers.isEmpty()) {
            navigationBar.showError(wrongAnswers);
        } else {
            navigationBar.hideError();
        }
    }

    @OnPageChange(value = R.id.act_logic_tests_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    void onPageSelected(int position) {
        Log.v(TAG, "Selected page: " + position);
        // Each page change asks the presenter to recompute the indicator states and whether the
        // send button shows.
        presenter.updateState();
    }

    @OnClick(R.id.act_logic_tests_send_button)
    void sendButtonClicked() {
        presenter.sendAnswers();
    }

    @Override
    public void updateIndicatorStates(List<Page> pages) {
        navigationBar.updatePoints(pages, viewPager.getCurrentItem());
    }

    @Override
    public void showSendButton() {
        sendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSendButton() {
        sendButton.setVisibility(View.GONE);
    }

    @Override
    public void gotoPage(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public void gotoNextPage() {
        // Moves forward only while a page remains. With 4 pages and page 3 current, nextPage is 4,
        // equal to the count, so nothing happens.
        int nextPage = viewPager.getCurrentItem() + 1;

        if (viewPager.getAdapter().getCount() != nextPage) {
            viewPager.setCurrentItem(nextPage);
        }
    }

    @Override
    public void gotoPrevPage() {
        int nextPage = viewPager.getCurrentItem() - 1;

        // On the first page nextPage becomes -1 and the pager is left alone.
        if (nextPage >= 0) {
            viewPager.setCurrentItem(nextPage);
        }
    }

    // region Loading screen
    @Override
    public void onLoadingStart() {
        super.onLoadingStart();

        loadingProgress.setVisibility(View.VISIBLE);
        // The listener returns true for every touch, so views under the overlay get no input until
        // loading stops.
        loadingProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onLoadingStop() {
        super.onLoadingStop();

        loadingProgress.setVisibility(View.GONE);
    }
    // endregion

    @Override
    protected void onPause() {
        // Hides the keyboard before the base pause runs, while the window still has focus.
        hideVirtualKeyboard();
        super.onPause();
    }
}
