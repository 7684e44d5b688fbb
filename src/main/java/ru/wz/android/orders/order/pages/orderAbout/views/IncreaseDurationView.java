/*
 * Bottom-sheet panel that lets the user add time to an order. initialize must run first: it stores
 * the current duration and deadline, sets a 15-minute starting addition, subscribes this view to
 * the picker and clicker, and draws the summary. Every change from either control passes through
 * onDurationChanged, which clamps it to the minimum, mirrors it into both controls and redraws the
 * totals. OK hands the chosen addition to the listener; Cancel or a touch outside the inner layout
 * cancels.
 */
package ru.wz.android.orders.order.pages.orderAbout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import ru.wz.android.R;
import ru.wz.android.models.OrderEditing;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationClickerView;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationPickerView;
import ru.wz.android.orders.createOrder.pages.durationPage.views.IDurationChangedListener;
import ru.wz.android.utils.DateUtils;

public class IncreaseDurationView extends FrameLayout implements IDurationChangedListener {
    public static final String TAG = "IncreaseDurationView";

    // 15 minutes
    private static final long INITIAL_ADDITION = 900000L;

    @BindView(R.id.v_increase_duration_root)
    View root;
    @BindView(R.id.frag_co_sel_duration_picker)
    DurationPickerView durationPicker;
    @BindView(R.id.frag_co_sel_duration_clicker)
    DurationClickerView durationClicker;
    @BindView(R.id.tv_increase_duration_sum)
    TextView tvSum;
    @BindView(R.id.tv_increase_duration_deadline)
    TextView tvDeadLine;
    @BindView(R.id.bottomsheet_btn_cancel)
    View btnCancel;
    @BindView(R.id.bottomsheet_btn_ok)
    View btnOk;

    /**
     * Milliseconds of the order's current length; addition is the extra time chosen and is added
     * to both this and deadlineTime.
     */
    private long duration;
    private long addition;
    private long deadlineTime;

    private IDurationIncreasedListener durationIncreasedListener;

    public IncreaseDurationView(Context context) {
        super(context);
        initView();
    }

    public IncreaseDurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IncreaseDurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.frag_order_about_increase_duration_view, this);
        // Binding right after inflate fills the @BindView fields; every method that touches views
        // relies on both steps, which all three constructors perform.
        ButterKnife.bind(this);
    }

    public void initialize(long duration, long deadlineTime, IDurationIncreasedListener listener) {
        setDurationIncreasedListener(listener);
        setDuration(duration);
        setAddition(INITIAL_ADDITION);
        setDeadlineTime(deadlineTime);
        durationPicker.setDurationChangedListener(this);
        durationClicker.setDurationChangedListener(this);
        // The picker is set to the minimum, while addition keeps INITIAL_ADDITION unless a control
        // reports a change.
        durationPicker.setDuration(OrderEditing.Companion.getMINIMUM_DURATION_MS());
        updateSum();
    }

    public void setDurationIncreasedListener(IDurationIncreasedListener listener) {
        this.durationIncreasedListener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAddition(long addition) {
        this.addition = addition;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    private void updateSum() {
        // Example: a duration of 7,200,000 ms (2 h) plus the initial 900,000 ms gives 8,100,000
        // ms, which DateUtils formats into the summary.
        tvSum.setText(getResources().getString(R.string.orders_increase_duration_summary, DateUtils.durationMsToString(duration + addition, getResources())));
        // A deadline of 0 or less hides the line rather than showing a shifted zero time.
        if (deadlineTime > 0) {
            tvDeadLine.setVisibility(View.VISIBLE);
            tvDeadLine.setText(getResources().getString(R.string.orders_increase_duration_deadline, DateUtils.deadlineTimeToString(deadlineTime + addition)));
        } else {
            tvDeadLine.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bottomsheet_btn_ok)
    void clickedOk() {
        // No null check, so initialize or setDurationIncreasedListener must have run before the
        // buttons can be pressed.
        durationIncreasedListener.increaseDuration(addition);
    }

    @OnClick(R.id.bottomsheet_btn_cancel)
    void clickedCancel() {
        durationIncreasedListener.cancelIncreaseDuration();
    }

    /**
     * A touch on the root cancels, like the Cancel button; returning true consumes the event.
     */
    @OnTouch(R.id.v_increase_duration_root)
    boolean rootTouch() {
        durationIncreasedListener.cancelIncreaseDuration();
        return true;
    }

    /**
     * Consumes touches on the inner layout so they are not handled by the root, which would
     * cancel.
     */
    @OnTouch(R.id.v_increase_duration_layout)
    boolean layoutTouch() {
        return true;
    }

    @Override
    public void onDurationChanged(long ms) {
        // Clamps anything below OrderEditing's minimum up to it; for example, a 0 from a control
        // becomes the minimum.
        if (ms < OrderEditing.Companion.getMINIMUM_DURATION_MS()) {
            ms = OrderEditing.Companion.getMINIMUM_DURATION_MS();
        }
        addition = ms;
        // Both controls are set, so they show the same value whichever one reported the change.
        durationPicker.setDuration(ms);
        durationClicker.setDuration(ms);
        updateSum();
    }

    public interface IDurationIncreasedListener {
        void increaseDuration(long durationAddition);

        void cancelIncreaseDuration();
    }
}
