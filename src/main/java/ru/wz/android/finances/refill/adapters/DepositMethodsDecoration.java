/*
 * Draws thin lines over the list between pairs of adjacent rows, starting from a left inset. A row
 * counts only if its root view is a LinearLayout, and a line is drawn only where two such views
 * are next to each other. The paint is built on the first draw that has children and reused
 * afterwards.
 */
package ru.wz.android.finances.refill.adapters;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class DepositMethodsDecoration extends RecyclerView.ItemDecoration
{
    private Paint dividerPaint;
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        if (parent.getChildCount() == 0) {
            return;
        }

        Resources resources = parent.getContext().getResources();

        // 1dp converted to pixels for the current density, used as the stroke width.
        float mDividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
        // Color and width are fixed at the first draw; later resource or density changes do not
        // reach the cached paint.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(resources.getColor(R.color.dividers_color));
            dividerPaint.setStrokeWidth(mDividerHeight);
        }

        // The inset is the sum of the left space, the icon size and the horizontal margin, added
        // to the list's left padding.
        float sidePadding = resources.getDimensionPixelSize(R.dimen.finances_left_space) + resources.getDimensionPixelSize(R.dimen.deposit_method_icon_size) + resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, resources.getDisplayMetrics());
        int startX = parent.getPaddingLeft();
        int endX = parent.getWidth() - parent.getPaddingRight();


        int childCount = parent.getChildCount();
        float halfDividerHeight = dividerPaint.getStrokeWidth()/2;
        // draw a line only between two adjacent deposit method rows
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            View nextChild = parent.getChildAt(i + 1);
            if (child instanceof LinearLayout && nextChild instanceof LinearLayout) {
                // Centers the stroke so that its lower edge meets the child's bottom. For example,
                // a 3px stroke on a child ending at 100 is drawn at y 98.5 and covers 97 to 100.
                float y = child.getBottom() - halfDividerHeight;
                c.drawLine(sidePadding + startX, y, endX, y, dividerPaint);
            }
        }
    }
}
