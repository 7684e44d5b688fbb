/*
 * Draws a one-density-pixel horizontal divider over a RecyclerView at the bottom edge of each
 * laid-out child except the last, spanning the width between the list's left and right padding.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class SummaryAttachedFileDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        Resources res = parent.getContext().getResources();
        float onedpX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, res.getDisplayMetrics());

        // The Paint needs the parent's resources, so it is built on the first draw and reused
        // after that; its stroke width stays at the 1dp measured that first time.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(res.getColor(R.color.dividers_color));
            dividerPaint.setStrokeWidth(onedpX);
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves no line under the last child, so with zero or one
        // child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            float y = child.getBottom();
            // Raising the line by half the stroke keeps it inside the child, e.g. at 3x density a
            // 3px stroke is centred 1.5px above the bottom.
            c.drawLine(left, y - dividerPaint.getStrokeWidth() / 2.0f
                    , right, y - dividerPaint.getStrokeWidth() / 2.0f
                    , dividerPaint);
        }
    }

}
