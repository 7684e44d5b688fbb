/*
 * Draws a spinner with a flat underline along its bottom edge and a small downward triangle at its
 * right edge. Both use a base colour when idle and a highlight colour while pressed or focused. A
 * touch-down sets the pressed flag, and a release, cancel or loss of focus clears it; each of
 * these redraws the view so onDraw picks the new colour. The paint, path and points are created
 * once in init and reused on every draw.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import ru.wz.android.R;

public class MaterialLikeSpinner extends AppCompatSpinner implements View.OnFocusChangeListener {
    public static final int DEFAULT_ARROW_WIDTH_DP = 12;
    public static final int DEFAULT_THICKNESS_DP = 1;
    private Paint paint;
    /**
     * Set by touch-down and cleared by release, cancel or focus loss; onDraw combines it with
     * hasFocus() to choose the colour.
     */
    private boolean isSelected;
    /**
     * Field initializers run after the superclass constructor, so getContext() is available here
     * and the value is in pixels for the screen density.
     */
    private int thickness = dpToPx(DEFAULT_THICKNESS_DP);
    private Path selectorPath;
    private Point[] selectorPoints;
    private int arrowSize = dpToPx(DEFAULT_ARROW_WIDTH_DP);
    private int baseColor;
    private int highlightColor;


    public MaterialLikeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MaterialLikeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialLikeSpinner(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        initPaintObjects();
        // A transparent background replaces the spinner's own, so only the underline and arrow
        // drawn in onDraw show.
        setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        int[] attributes = {R.attr.color, R.attr.colorAccent};
        TypedArray arr = context.obtainStyledAttributes(attributes);
        baseColor = context.getResources().getColor(R.color.colorControlNormal);
        highlightColor = context.getResources().getColor(R.color.accent);
        arr.recycle();
        isSelected = false;
        // Registers itself so that losing focus clears the pressed state.
        setOnFocusChangeListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineWidth = getWidth();
        // Top of the underline: for a height of 48 px, bottom padding 8 px and thickness 2 px,
        // bottomY is 38 and the bar covers 38 to 40.
        int bottomY = getHeight() - getPaddingBottom() - thickness;
        if (!isSelected && !hasFocus()) {
            paint.setColor(baseColor);
        } else {
            paint.setColor(highlightColor);
        }
        canvas.drawRect(0, bottomY, lineWidth, bottomY + thickness, paint);
        // The arrow's right corner sits on the view's right edge and its top edge at half the
        // height.
        drawSelector(canvas, getWidth(), getHeight() / 2);
    }

    private void drawSelector(Canvas canvas, int startX, int startY) {
        if (!isSelected && !hasFocus()) {
            paint.setColor(baseColor);
        } else {
            paint.setColor(highlightColor);
        }

        Point one = selectorPoints[0];
        Point two = selectorPoints[1];
        Point three = selectorPoints[2];

        // With arrowSize 24 px, width 300 and height 80, the points are (300,40), (276,40) and
        // (288,52): a flat top edge with a downward tip.
        one.set(startX, startY);
        two.set(startX - arrowSize, startY);
        three.set(startX - arrowSize / 2, startY + arrowSize / 2);

        // The path is reused between draws, so it is reset before the new triangle is traced.
        selectorPath.reset();
        selectorPath.moveTo(one.x, one.y);
        selectorPath.lineTo(two.x, two.y);
        selectorPath.lineTo(three.x, three.y);
        selectorPath.close();
        canvas.drawPath(selectorPath, paint);
    }

    private void initPaintObjects() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectorPath = new Path();
        selectorPath.setFillType(Path.FillType.EVEN_ODD);
        selectorPoints = new Point[3];
        for (int i = 0; i < selectorPoints.length; i++) {
            selectorPoints[i] = new Point();
        }
    }

    private int dpToPx(float dp) {
        // Rounds to whole pixels, e.g. 12 dp at density 2.0 gives 24.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics()));
    }

    private float pxToDp(float px) {
        return px * getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled spinner keeps its state and leaves the event to the base class.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isSelected = true;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isSelected = false;
                break;
            }
        }
        // Redraws after every event so the colour always follows the current flag.
        invalidate();
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss is handled here; onDraw reads hasFocus() directly for the focused case.
        if (!hasFocus) {
            isSelected = false;
            invalidate();
        }
    }
}
