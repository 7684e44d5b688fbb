/*
 * Provides a seek bar whose positions are eleven fixed prices from 0 to 1000 in steps of 100,
 * labelled only at multiples of 200. The progress index selects a mark, and user drags report that
 * mark's value to the registered listener. setMinPrice goes the other way and snaps any price to
 * the nearest mark.
 */
package ru.wz.android.profile.workerSettings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.views.MarkedSeekBar;

public class MinPriceMarkedSeekBar extends MarkedSeekBar {

    private static final String TAG = "MinPriceMarkedSeekBar";

    private IMinPriceChangedListener minPriceChangedListener;
    private List<Mark> marks;

    private int currentMinPrice;
    private long selectedPos;

    public MinPriceMarkedSeekBar(Context context) {
        super(context);
    }

    public MinPriceMarkedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinPriceMarkedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        binding.markedSeekbarSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used as an index into the marks, so it must lie in 0..10; progress
                // 3, for example, gives a price of 300. Changes made in code update the value but
                // do not notify the listener.
                currentMinPrice = (int) getMarks().get(progress).getValue();
                if (fromUser && minPriceChangedListener != null)
                    minPriceChangedListener.onMinPriceChanged(currentMinPrice);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    public void setMinPriceChangedListener(IMinPriceChangedListener minPriceChangedListener) {
        this.minPriceChangedListener = minPriceChangedListener;
    }

    @Override
    protected List<? extends Mark> getMarks() {
        if (marks == null) {
            marks = new ArrayList<>(11);

            for (int i = 0; i < 11; i++) {
                Mark mark = new MinPriceMark(i * 100);
                marks.add(mark);
            }
        }

        return marks;
    }

    public void setMinPrice(int minPrice) {
        Log.v(TAG, "setMinPrice " + minPrice);
        // Holds the raw price until a progress callback replaces it with the snapped mark value.
        currentMinPrice = minPrice;

        int closestIndex = 0;
        long smallestDiff = Long.MAX_VALUE;

        // The strict less-than keeps the first of two equal distances, so 250 snaps to 200, not
        // 300; prices above 1000 snap to index 10 and negative prices to index 0.
        for (int i = 0; i < getMarks().size(); i++) {
            long diff = Math.abs(minPrice - getMarks().get(i).getValue());
            if (diff < smallestDiff) {
                smallestDiff = diff;
                closestIndex = i;
            }
        }

        setProgress(closestIndex);
    }

    private class MinPriceMark extends Mark {

        public MinPriceMark(long value) {
            super(value);
        }

        @Override
        public String getText() {
            // Marks at 100, 300, 500, 700 and 900 get an empty label.
            if (value % 200 != 0)
                return "";

            return super.getText();
        }
    }

    public interface IMinPriceChangedListener {
        void onMinPriceChanged(int minPrice);
    }

}
