/*
 * Draws a row of dots, one for each page of a multi-step form, and styles each dot from its page's
 * state and the selected position. init rebuilds the dots from a page list. updatePoints must then
 * get the same list each time the selection or the states change, because it looks up pages by dot
 * index. A drawable change made before any dots exist waits in needUpdateDrawable until the next
 * updatePoints. Each dot stores its current drawable id in its tag, so an unchanged image is not
 * set again.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.Page;

public class PagerIndicatorView extends LinearLayout {

    /**
     * Dots in display order; dot i stands for page i of the list passed to init and updatePoints.
     */
    ArrayList<ImageView> points = new ArrayList<>();
    int marginLeft;
    int marginRight;
    int indicatorDrawableRes;
    int lastDotDrawableRes;
    /**
     * Set when the drawable changes while there are no dots, so that the next updatePoints applies
     * it.
     */
    private boolean needUpdateDrawable;

    /**
     * Parses no attributes, so the margins and indicatorDrawableRes stay 0 until
     * setIndicatorDrawable is called.
     */
    public PagerIndicatorView(Context context) {
        super(context);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs, defStyleAttr);
    }

    private void parseAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PagerIndicatorView, defStyleAttr, 0);

        try {
            marginRight = a.getDimensionPixelSize(R.styleable.PagerIndicatorView_piMarginRight, 0);
            marginLeft = a.getDimensionPixelSize(R.styleable.PagerIndicatorView_piMarginLeft, 0);
            // Without the attribute the dots use pager_indicator. A last-dot drawable of 0 means
            // the last dot looks like all the others.
            indicatorDrawableRes = a.getResourceId(R.styleable.PagerIndicatorView_piPointDrawable, R.drawable.pager_indicator);
            lastDotDrawableRes = a.getResourceId(R.styleable.PagerIndicatorView_piPointLastDrawable, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the TypedArray is recycled even when reading an attribute
        // throws, since that exception is caught and printed.
        a.recycle();
    }

    public void setIndicatorDrawable(int resId) {
        if (indicatorDrawableRes != resId) {
            indicatorDrawableRes = resId;

            if (!points.isEmpty()) {
                updatePointsDrawables();
            } else {
                needUpdateDrawable = true;
            }
        }
    }

    public void init(List<? extends Page> steps) {
        points.clear();
        removeAllViews();
        // All dots share one LayoutParams: a square of pager_indicator_pin_size with weight 1, so
        // they spread evenly across the row, with the configured left and right margins.
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.pager_indicator_pin_size),
                getResources().getDimensionPixelSize(R.dimen.pager_indicator_pin_size), 1f);
        lParam.gravity = Gravity.CENTER;
        lParam.setMargins(marginLeft, 0, marginRight, 0);

        for (int i=0;i<steps.size();++i) {
            ImageView img = new ImageView(getContext());
            img.setLayoutParams(lParam);
            img.requestLayout();

            points.add(img);
            addView(img);
            updatePoints(steps, 0);
        }
    }

    public void updatePoints(List<? extends Page> steps, int selectedPos) {
        if (needUpdateDrawable) {
            needUpdateDrawable = false;
            updatePointsDrawables();
        }

        for (int i=0;i<points.size();++i) {
            ImageView img = points.get(i);
            final Page.PageState pageState = steps.get(i).getState();

            // The selected dot is only marked selected. Any other dot is disabled for an EMPTY
            // page, enabled for a FILLED one, and keeps its earlier enabled state in any other
            // state.
            if (i == selectedPos) {
                img.setSelected(true);
            } else {
                img.setSelected(false);

                if (pageState == Page.PageState.EMPTY) {
                    img.setEnabled(false);
                } else if (pageState == Page.PageState.FILLED) {
                    img.setEnabled(true);
                }
            }

            // ERROR takes priority even on the selected dot: the dot is enabled and shows
            // pager_indicator_error. Otherwise the last dot gets lastDotDrawableRes if it is set;
            // with 4 pages that is dot 3.
            if (pageState == Page.PageState.ERROR) {
                img.setEnabled(true);
                setPointDrawable(img, R.drawable.pager_indicator_error);
            } else {
                if (lastDotDrawableRes != 0 && i == steps.size() - 1) {
                    setPointDrawable(img, lastDotDrawableRes);
                } else {
                    setPointDrawable(img, indicatorDrawableRes);
                }
            }
        }
    }

    private void updatePointsDrawables() {
        for (ImageView img : points) {
            // indexOf gives the dot's position; every dot is a separate view, so it matches its
            // place in the loop.
            if (lastDotDrawableRes != 0 && points.indexOf(img) == points.size() - 1) {
                setPointDrawable(img, lastDotDrawableRes);
            } else {
                setPointDrawable(img, indicatorDrawableRes);
            }
        }
    }

    private void setPointDrawable(ImageView point, int drawableRes) {
        // The tag holds the last drawable id that was set. A dot with no tag always gets the
        // image, and setting the same id twice changes the image only once.
        if (point.getTag() == null || drawableRes != (int) point.getTag()) {
            point.setImageResource(drawableRes);
            point.setTag(drawableRes);
        }
    }
}
