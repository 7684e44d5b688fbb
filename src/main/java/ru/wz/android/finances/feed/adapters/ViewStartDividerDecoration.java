/*
 * Draws a horizontal divider under every visible RecyclerView item except the last, painted over
 * the items in onDrawOver. The divider's left edge can follow an inner view of the item chosen by
 * viewId. Its right edge is the item's right edge, and its height is the drawable's intrinsic
 * height. Subclasses can override shouldDraw to skip items by view or by layout child index.
 */
package ru.wz.android.finances.feed.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.utils.extensions.byClass.ViewKt;

public class ViewStartDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable is reused for every divider, and its bounds are reset before each draw.
     */
    private final Drawable mDivider;
    private final int viewId;

    /**
     * Левая граница разделителя вычисляется по внутренней вьюхе элемента с указанным viewId
     */
    public ViewStartDividerDecoration(Context context, int viewId, int drawable) {
        this.viewId = viewId;
        mDivider = ContextCompat.getDrawable(context, drawable);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawHorizontal(c, parent);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        // Stopping at childCount - 1 leaves the last laid-out child without a divider; with zero
        // or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            //show divider for all the views except the last one
            if (child == null || !shouldDraw(child, parent, i))
            {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams ) child.getLayoutParams();

            // The divider starts just below the item's bottom margin.
            int top = child.getBottom() + params.bottomMargin;
            int left = child.getLeft();
            // Если мы передали вью, рассчитываем по ней. В противном случае - по вьюхе итема
            View viewForAlignLeft = ViewKt.findView(child, viewId);
            if (viewForAlignLeft != null) {
                left = getRecursiveLeftUntil(viewForAlignLeft, child);
            }
            int bottom = top + mDivider.getIntrinsicHeight();
            int right  = child.getRight();

            // Set the bound of Divider and then draw it
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Adds getLeft of each view from mostChild up through its parents, stopping before lastParent,
     * which gives the offset within lastParent. For example, a view at 16 inside a container at 24
     * gives 40. mostChild must lie inside lastParent for the walk to end there.
     */
    private int getRecursiveLeftUntil(View mostChild, View lastParent) {
        if (mostChild.equals(lastParent)) {
            return 0;
        } else {
            return mostChild.getLeft() + getRecursiveLeftUntil((View) mostChild.getParent(), lastParent);
        }
    }

    public boolean shouldDraw(View child, RecyclerView parent, int childPosition)
    {
        return true;
    }
}
