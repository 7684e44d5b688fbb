/*
 * Shows the rules test: a pager of question pages with a navigation bar, plus a failure panel
 * holding a clickable rules phrase and a retry button. The presenter drives the screen through the
 * view methods, and page changes, the phrase and the retry button report back to it. When
 * questions arrive, the fragment installs a pager adapter, sizes the bar and asks the presenter to
 * evaluate page 0. Enabling or disabling Next always updates both the pager's navigation
 * directions and the bar's button, so the two stay in step.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.AbstractRulesFragment;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestView;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.pages.RulesTestPagerAdapter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.views.RulesTestNavigationBarView;
import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.ClickableNoUnderLineSpan;
import ru.wz.android.views.NavigationDirections;
import ru.wz.android.views.SwipeConfigurableViewPager;

@Navigator(RulesTestNavigator.class)
@Presenter(RulesTestPresenter.class)
public class RulesTestFragment extends AbstractRulesFragment<IRulesTestPresenter, IRulesTestNavigator> implements IRulesTestView {
    public static final String TAG = "RulesTestFragment";

    @Override
    public String getTitle() {
        // The title comes from a string resource, so it follows the device locale.
        return getResources().getString(R.string.test_toolbar);
    }

    public static RulesTestFragment newInstance() {
        return new RulesTestFragment();
    }

    /**
     * RulesTestFragment_ViewBinding assigns these package-visible fields directly and sets them
     * back to null on unbind, so view methods called after unbind would find null fields.
     */
    @BindView(R.id.frag_rules_test_pager) SwipeConfigurableViewPager viewPager;
    @BindView(R.id.frag_rules_test_navigation_bar) RulesTestNavigationBarView navigationBar;
    @BindView(R.id.frag_rules_test_questions_layout) View questionsLayout;
    @BindView(R.id.frag_rules_test_failed_layout) View failedLayout;
    @BindView(R.id.frag_rules_test_failed_text) TextView tvFailed;
    @BindView(R.id.frag_rules_test_failed_button) Button btnFailed;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_rules_test;
    }

    @Override
    public void setQuestions(List<RulesTestQuestion> questions) {
        // A new adapter is built on every load, including after a retry, so the pager reflects the
        // latest question list.
        RulesTestPagerAdapter pagerAdapter = new RulesTestPagerAdapter(getFragmentManager(), questions);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNavigationDirections(new NavigationDirections(0));
        // The bar is sized and given the presenter before the call below, because that call
        // updates the bar's indicators and Next button.
        navigationBar.init(questions.size(), presenter);
        // Evaluates page 0 at once instead of waiting for a page-change callback; the presenter
        // reads its own question list here, so that list must be set before this method runs.
        presenter.onPageSelected(0);
        // Hides the failure panel, which matters when questions reload after a retry.
        showQuestionsLayout();
    }

    @Override
    public void gotoPage(int page) {
        // When the page actually changes, setCurrentItem fires the pager's page-change listener,
        // which reports back through onPageSelected.
        viewPager.setCurrentItem(page);
    }


    @Override
    public void updateIndicatorStates(int current) {
        navigationBar.updateIndicators(current);
    }

    @Override
    public void enableNextButton() {
        viewPager.setNavigationDirections(new NavigationDirections(3));
        navigationBar.enableNextButton();
    }

    @Override
    public void disableNextButton() {
        viewPager.setNavigationDirections(new NavigationDirections(2));
        navigationBar.disableNextButton();
    }

    @Override
    public void showTestFailedStub() {
        failedLayout.setVisibility(View.VISIBLE);
        questionsLayout.setVisibility(View.GONE);

        String questionsLayoutText = getResources().getString(R.string.rules_test_failed_text);
        final String textToClick = getResources().getString(R.string.rules_test_failed_text_clickable);

        // Locates the clickable phrase inside the full message: for the message "Test failed. Read
        // rules" and the phrase "Read rules", start is 13 and end is 23, so exactly that phrase
        // becomes the link.
        int start = questionsLayoutText.indexOf(textToClick);
        int end = start + textToClick.length();

        Spannable spannable = new SpannableString(questionsLayoutText);
        // Clicking the phrase asks the presenter to open the rules.
        ClickableNoUnderLineSpan clickerSpan = new ClickableNoUnderLineSpan() {
            @Override
            public void onClick(View widget) {
                presenter.readRulesClicked();
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannable.setSpan(clickerSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFailed.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the phrase would not respond.
        tvFailed.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showQuestionsLayout() {
        failedLayout.setVisibility(View.GONE);
        questionsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reached through the binding's page-change listener for swipes and for programmatic page
     * changes alike.
     */
    @OnPageChange(R.id.frag_rules_test_pager)
    void onPageSelected(int position) {
        presenter.onPageSelected(position);
    }

    /**
     * The binding attaches a debouncing listener, so a quick double tap does not start two
     * reloads.
     */
    @OnClick(R.id.frag_rules_test_failed_button)
    void retryClicked() {
        presenter.retryTestClicked();
    }
}
