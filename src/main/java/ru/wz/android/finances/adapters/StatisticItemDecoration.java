/*
 * Spaces the statistic rows by adding half of the small vertical margin above and below each one.
 * It then draws a divider line across the list's padded width under every attached child. The
 * paint is created on the first draw and reused afterwards.
 */
package ru.wz.android.finances.adapters;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

public class StatisticItemDecoration extends RecyclerView.ItemDecoration {

    Paint dividerPaint;

    public StatisticItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Resources res = view.getResources();
        // Integer division: a 9 px dimension gives 4 px on top and 4 px on the bottom.
        outRect.top = res.getDimensionPixelSize(R.dimen.activity_vertical_margin_small)/2;
        outRect.bottom = res.getDimensionPixelSize(R.dimen.activity_vertical_margin_small)/2;
    }

    // draws a divider line below each child, in the middle of the bottom offset
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Resources res = parent.getContext().getResources();

        // Created lazily because it needs resources, then reused on every frame.
        if(dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(res.getColor(R.color.dividers_color));
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached children are counted, so dividers are drawn for rows on screen, the last
        // one included.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            float top = res.getDimensionPixelSize(R.dimen.activity_vertical_margin_small)/2 + child.getBottom();
            c.drawLine(left, top, right, top, dividerPaint);
        }
    }

}
