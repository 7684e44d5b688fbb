/*
 * Draws the text as usual and then a diagonal stroke across it, with color and width taken from
 * XML attributes.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ru.wz.android.R;

public class CrossedTextView extends AppCompatTextView {
    final Paint crossPaint = new Paint();

    public CrossedTextView(Context context) {
        super(context);
        init(null);
    }

    public CrossedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CrossedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        float size = getContext().getResources().getDimensionPixelSize(R.dimen.divider_height);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CrossedTextView, 0, 0);
        //Default color of the cross line
        int crossedColor = Color.RED;
        try {
//Set custom color if needed
            crossedColor = a.getColor(R.styleable.CrossedTextView_crossColor, Color.RED);
            // Falls back to 3 pixels when crossWidth is absent, so the divider_height value set
            // above survives only if a read in this block throws.
            size = a.getDimension(R.styleable.CrossedTextView_crossWidth, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        crossPaint.setColor(crossedColor);
        crossPaint.setStrokeWidth(size);
        a.recycle();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs from lower left to upper right, inset by 10 percent: a 200 by 50 view gets a line
        // from (20, 45) to (180, 5).
        canvas.drawLine(getWidth()*0.1f, getHeight()*0.9f, getWidth()*0.9f, getHeight()*0.1f, crossPaint);
    }
}
