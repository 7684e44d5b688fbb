/*
 * Draws a divider one density-independent pixel thick along the bottom edge of each visible row,
 * spanning the RecyclerView's padded width and painted over the row content.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class AttachedFileDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        float dividerSize = 1;
        Resources resources = parent.getContext().getResources();

        // Converted to pixels on every draw, e.g. 1 dp becomes 3 px at a display density of 3.
        dividerSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, resources.getDisplayMetrics());

        // The paint is built on the first draw and reused after that, so its color and width stay
        // fixed from then on.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(resources.getColor(R.color.dividers_color));
            dividerPaint.setStrokeWidth(dividerSize);
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();

            // Shifting up by half the stroke keeps the whole line inside the row, e.g. a 3 px
            // stroke is centered 1.5 px above the bottom edge.
            c.drawLine(left, top - dividerPaint.getStrokeWidth() / 2, right, top - dividerPaint.getStrokeWidth() / 2, dividerPaint);
        }
    }
}
