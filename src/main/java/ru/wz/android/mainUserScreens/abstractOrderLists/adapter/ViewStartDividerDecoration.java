package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.utils.ViewUtil;

/**
 * Draws a divider under each row, starting at the left edge of a chosen view inside the row when
 * that view is present.
 */
public class ViewStartDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int viewId;

    public ViewStartDividerDecoration(Context context, int viewId, int divider) {
        this.viewId = viewId;
        mDivider = ContextCompat.getDrawable(context, divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Painted in onDrawOver, so the divider sits on top of the row content.
        drawHorizontal(c, parent);
    }

    /*
    * Draws a horizontal divider below each row except the last one, starting at the left edge
    * of the view with the given id when it is present.
    * */
    public void drawHorizontal(Canvas c, RecyclerView parent) {

        int childCount = parent.getChildCount();
        // Stops one short of the child count, so the last attached row gets no divider.
        for (int i = 0; i < (childCount) - 1; i++) {
            View child = parent.getChildAt(i);

            if (child != null && shouldDraw(child, parent, i)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int left = child.getLeft();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                View view = ViewUtil.findView(child, viewId);
                if (view != null) {
                    // Offset from the row's own left edge. For example, a view at 16 inside a
                    // container at 8 inside the row gives 24.
                    left = getRecursiveLeftUntil(view, child);
                }

                int right = child.getRight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * view must be parent or one of its descendants. Otherwise the walk leaves the row and the
     * cast or call fails.
     */
    private int getRecursiveLeftUntil(View view, View parent) {
        if (view.equals(parent)) {
            return 0;
        }
        return view.getLeft() + getRecursiveLeftUntil((View) view.getParent(), parent);
    }

    /*
    * You should override this method to check whether the divider should be draw on specific row or not.
    * If this method returns true divider will be drawn.
    * */
    public boolean shouldDraw(View view, RecyclerView parent, int position) {
        // By default every row but the last gets a divider.
        return true;
    }
}
