/*
 * Shows a read-only split of a negotiated amount: a disabled dotted seek bar at the offered value,
 * the remainder and its share on the left, and the offered value and its share on the right. Label
 * texts depend on whose answer it is and on whether a listener is given; with no listener the
 * accept and change buttons are hidden. If the two labels would not fit side by side, the left one
 * is wrapped after its colon.
 */
package ru.wz.android.chat.views;

import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.views.DottedSeekBar;

public class NegotiationControlView extends LinearLayout {
    /**
     * Number of dots drawn along the seek bar.
     */
    private static final int NUM_MARKS = 5;

    @BindView(R.id.v_chat_control_neg_seekbar)
    DottedSeekBar seekBar;
    @BindView(R.id.v_chat_control_neg_tv_left)
    TextView tvLeft;
    @BindView(R.id.v_chat_control_neg_tv_right)
    TextView tvRight;
    @BindView(R.id.v_chat_control_neg_buttons_layout)
    View buttonsLayout;

    private ISystemMessageListener listener;
    /**
     * Set once onAttachedToWindow has shifted the seek bar margins, so a later reattach does not
     * shift them again.
     */
    private boolean marginsAdjusted;

    public NegotiationControlView(Context context, int maxValue, float value, boolean isMyAnswer, ISystemMessageListener listener) {
        super(context);
        inflate(getContext(), R.layout.view_chat_control_negotiation, this);
        this.listener = listener;

        // Binding must follow inflate so the bound ids exist in this view's tree.
        ButterKnife.bind(this);

        String leftText;
        // Example: maxValue 1000 and value 250 give leftNumber 750, rightPercent 25 (intValue
        // truncates the float) and leftPercent 75, so the two shares always add up to 100.
        float leftNumber = Float.valueOf(maxValue) - value;
        int rightPercent = Float.valueOf(value / Float.valueOf(maxValue) * 100).intValue();
        int leftPercent = 100 - rightPercent;

        seekBar.setNumMarks(NUM_MARKS);
        seekBar.setMax(maxValue);
        // Progress takes an int, so a fractional value is truncated for the bar position while the
        // labels use the exact float.
        seekBar.setProgress((int) value);
        seekBar.setEnabled(false);

        if (isMyAnswer) {
            // A null listener selects the "you" string variants and a non-null one the "to you"
            // variants, each formatted with the price text and the percentage.
            if (listener == null) {
                leftText = getResources().getString(R.string.chat_control_neg_employer_title_left_you, FloatKt.getPriceString(leftNumber), leftPercent);
            } else {
                leftText = getResources().getString(R.string.chat_control_neg_employer_title_left_to_you, FloatKt.getPriceString(leftNumber), leftPercent);
            }

            tvRight.setText(Html.fromHtml(getResources().getString(R.string.chat_control_neg_employer_title_right, FloatKt.getPriceString(value), rightPercent)));
        } else {
            if (listener == null) {
                leftText = getResources().getString(R.string.chat_control_neg_worker_title_left_you, FloatKt.getPriceString(leftNumber), leftPercent);
            } else {
                leftText = getResources().getString(R.string.chat_control_neg_worker_title_left_to_you, FloatKt.getPriceString(leftNumber), leftPercent);
            }

            tvRight.setText(Html.fromHtml(getResources().getString(R.string.chat_control_neg_worker_title_right, FloatKt.getPriceString(value), rightPercent)));
        }

        // The left label must be set before the width check, because isTextsIntersects measures
        // the text currently shown in both labels.
        tvLeft.setText(Html.fromHtml(leftText));

        if (isTextsIntersects()) {
            // Only the left label is wrapped, by turning each ": " in its HTML into a colon
            // followed by a line break.
            tvLeft.setText(Html.fromHtml(leftText.replace(": ", ":<br>")));
        }

        if (listener == null) {
            buttonsLayout.setVisibility(GONE);
        }
    }

    /**
     * Adds the pixel widths of both labels' single-line text and returns true when they exceed the
     * screen width minus three horizontal margins. Without a WindowManager the metrics keep a
     * width of zero, so the threshold is negative and the method returns true.
     */
    private boolean isTextsIntersects() {
        int lFontSize = (int) tvLeft.getPaint().measureText(tvLeft.getText().toString());
        int rFontSize = (int) tvRight.getPaint().measureText(tvRight.getText().toString());

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();

        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }

        return  lFontSize + rFontSize > metrics.widthPixels - getContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 3;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!marginsAdjusted) {
            LayoutParams params = (LayoutParams) seekBar.getLayoutParams();
            // Subtracting the seek bar's own padding from its side margins pulls its track outward
            // by that padding.
            params.setMargins(params.leftMargin - seekBar.getPaddingLeft(), params.topMargin, params.rightMargin - seekBar.getPaddingRight(), params.bottomMargin);
            marginsAdjusted = true;
        }
    }

    @OnClick(R.id.v_chat_control_neg_btn_accept)
    public void acceptClicked() {
        if (listener != null) {
            listener.negotiationAccept();
        }
    }

    @OnClick(R.id.v_chat_control_neg_btn_change)
    public void changeClicked() {
        if (listener != null) {
            listener.negotiationCounter();
        }
    }
}
