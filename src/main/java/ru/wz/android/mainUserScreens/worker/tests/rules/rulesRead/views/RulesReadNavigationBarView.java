/*
 * Bottom bar for rules reading, made of a page indicator, a countdown text and one button. init
 * must run first, because it sets the listener that every enable or disable call notifies. The
 * countdown ticks once a second through the view's own message queue. It enables the button when
 * it reaches zero, and the button is also enabled when the shown page is already FILLED. After
 * showFinishedControls, the same button leads to the test instead of accepting.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages.RulesReadPagerAdapter;
import ru.wz.android.orders.createOrder.Page;
import ru.wz.android.utils.DateUtils;
import ru.wz.android.views.PagerIndicatorView;

public class RulesReadNavigationBarView extends LinearLayout {
    private static final String TAG = "RulesReadNavigationBarView";

    @BindView(R.id.v_nav_bar_indicator)
    PagerIndicatorView indicatorView;
    @BindView(R.id.v_nav_bar_timer)
    TextView tvTimer;
    @BindView(R.id.v_nav_bar_next)
    Button btnAccept;

    private INavigationBarListener navigationBarListener;
    private long timeLeft;
    private boolean finishedMode;

    /**
     * Each run shows timeLeft, then either ends the countdown or subtracts a second and reposts
     * itself. For example, startTimer(3000) shows 3000, 2000, 1000 and 0 ms over about three
     * seconds, then enables the button.
     */
    Runnable counterRunnable = new Runnable() {
        @Override
        public void run() {
            tvTimer.setText(DateUtils.durationMsToStringMS(timeLeft));
            if (timeLeft <= 0) {
                enableAcceptButton();
                return;
            }
            timeLeft -= 1000;
            postDelayed(counterRunnable, 1000);
        }
    };

    public RulesReadNavigationBarView(Context context) {
        super(context);
        initView();
    }

    public RulesReadNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RulesReadNavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_navigation_bar_rules_read, this);
        ButterKnife.bind(this);
    }

    public void init(List<RulesReadPagerAdapter.RulesReadPageContainer> pages, INavigationBarListener gotoTestListener) {
        indicatorView.init(pages);
        this.navigationBarListener = gotoTestListener;
        btnAccept.setText(R.string.rules_read_accept);
        // The button starts disabled until the timer ends or a filled page is shown.
        btnAccept.setEnabled(false);
    }

    public void updateIndicators(List<RulesReadPagerAdapter.RulesReadPageContainer> pages, int currentPagePosition) {
        indicatorView.updatePoints(pages, currentPagePosition);
        // A page already marked FILLED needs no waiting, so the button is enabled without the
        // timer.
        if (pages.get(currentPagePosition).getState() == Page.PageState.FILLED) enableAcceptButton();
    }

    public void startTimer(long time) {
        timeLeft = time;
        // Dropping a pending tick keeps only one countdown chain running; the first tick runs now,
        // so the time shows immediately.
        removeCallbacks(counterRunnable);
        disableAcceptButton();
        counterRunnable.run();
    }

    public void enableAcceptButton() {
        tvTimer.setVisibility(INVISIBLE);
        btnAccept.setEnabled(true);
        navigationBarListener.enabledAcceptButton();
    }

    public void disableAcceptButton() {
        tvTimer.setVisibility(VISIBLE);
        btnAccept.setEnabled(false);
        navigationBarListener.disabledAcceptButton();
    }

    public void showFinishedControls() {
        setBackgroundColor(getResources().getColor(R.color.accent));
        indicatorView.setIndicatorDrawable(R.drawable.pager_indicator_rules_read_finished);
        btnAccept.setText(R.string.rules_read_go_to_test);
        btnAccept.setEnabled(true);
        btnAccept.setTextColor(getResources().getColorStateList(R.color.flat_button_text_color_inverse));
        tvTimer.setVisibility(INVISIBLE);
        finishedMode = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending ticks so the runnable does not keep updating the detached views.
        removeCallbacks(counterRunnable);

        super.onDetachedFromWindow();
    }

    @OnClick(R.id.v_nav_bar_next)
    public void clickedButton() {
        // finishedMode is set only by showFinishedControls, and it decides which listener callback
        // a click reaches.
        if (finishedMode) navigationBarListener.gotoTestClicked();
        else navigationBarListener.acceptClicked();
    }

    public interface INavigationBarListener {
        void acceptClicked();
        void gotoTestClicked();
        void enabledAcceptButton();
        void disabledAcceptButton();
    }
}
