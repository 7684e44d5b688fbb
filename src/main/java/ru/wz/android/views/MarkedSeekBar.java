/*
 * An abstract composite of a dotted seekbar and a row of text labels, one per mark returned by the
 * subclass's getMarks. init inflates the layout and pads the label frame like the seekbar so both
 * share one origin; onAttachedToWindow pulls the outer margins out by the same padding once; each
 * layout pass that changes bounds calls fillMarks, which tells the seekbar how many marks there
 * are and places each label under its dot.
 */
package ru.wz.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewMarkedSeekbarBinding;

public abstract class MarkedSeekBar extends LinearLayout {
    private static final String TAG = MarkedSeekBar.class.getSimpleName();
    protected ViewMarkedSeekbarBinding binding;
    /**
     * Guards the margin change so reattaching the view does not subtract the padding again.
     */
    private boolean marginsAdjusted;

    public MarkedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MarkedSeekBar(Context context) {
        super(context);
        init();
    }

    protected void init() {
        binding = ViewMarkedSeekbarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // align labels frame with the seekbar track
        binding.markedSeekbarLabelsFrame.setPadding(binding.markedSeekbarSeekbar.getPaddingLeft(), 0, binding.markedSeekbarSeekbar.getPaddingRight(), 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (marginsAdjusted) {
            return;
        }
        marginsAdjusted = true;
        // The parent must supply LinearLayout.LayoutParams, or this cast fails.
        LayoutParams lp = (LayoutParams)getLayoutParams();
        // adjust left/right margins with padding  to get align seekbar and labels
        lp.setMargins(lp.leftMargin-binding.markedSeekbarSeekbar.getPaddingLeft(), lp.topMargin, lp.rightMargin-binding.markedSeekbarSeekbar.getPaddingRight(), lp.bottomMargin);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed)
            fillMarks();
    }

    /**
     * A mark's value and label text; subclasses can override getText to show something other than
     * the number.
     */
    public static class Mark {
        protected long value;

        public Mark(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }

        public String getText() {
            return String.valueOf(value);
        }
    }

    abstract protected List<? extends Mark> getMarks();

    private void fillMarks() {
        List<? extends Mark> marks = getMarks();
        // send number of marks to seekbar
        binding.markedSeekbarSeekbar.setNumMarks(getMarks().size());

        // Labels are created only while the frame is empty and later reused by index, so the mark
        // count is assumed not to change after the first fill.
        boolean fill = binding.markedSeekbarLabelsFrame.getChildCount() == 0;
        // Example: a track 300 pixels wide with 4 marks gives a step of 100.
        float step = (float) (binding.markedSeekbarSeekbar.getWidth() - binding.markedSeekbarSeekbar.getPaddingLeft() - binding.markedSeekbarSeekbar.getPaddingRight()) / (marks.size() - 1);
        TextView tv;
        FrameLayout.LayoutParams params;
        for (int i = 0; i < marks.size(); i++) {
            Mark mark = marks.get(i);
            Log.v(TAG, "Mark: " + mark.getText());
            if (fill) {
                // create labels in view
                tv = new TextView(getContext());
                tv.setTextAppearance(getContext(), R.style.tinyTextStyle);
                tv.setText(mark.getText());
                tv.setSingleLine(true);
            } else {
                // use created labels
                tv = (TextView) binding.markedSeekbarLabelsFrame.getChildAt(i);
            }
            Rect tBounds = new Rect();
            tv.getPaint().getTextBounds(tv.getText().toString(), 0, tv.getText().length(), tBounds);
            float offset = tBounds.width();
            // The last label ends one pixel left of its mark, the first starts at the track
            // origin, and middle labels are centered: a 20 pixel label at index 2 gets offset 10
            // and margin 190.
            if (i == marks.size() - 1) {
                // align right
                offset++;
            } else if (i == 0) {
                // alight left
                offset = 0;
            } else {
                // align center
                offset /= 2f;
            }
            // New params on each pass so positions are recomputed from the current width.
            params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i != 0)
                params.leftMargin = (int) (i * step - offset);

            if (fill)
                // add view to labels frame
                binding.markedSeekbarLabelsFrame.addView(tv, params);
            else
                // reset params for existed labels
                tv.setLayoutParams(params);
        }
    }

    public void setProgress(int i) {
        binding.markedSeekbarSeekbar.setProgress(i);
    }
}
