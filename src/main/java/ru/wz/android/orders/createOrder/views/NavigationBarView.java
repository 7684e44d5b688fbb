/*
 * Navigation bar for the order-creation pages: a page indicator, back and forward arrows, and a
 * faded "fake" forward arrow. init hands the pages to the indicator and stores the listener that
 * every arrow click is sent to. setNavigationDirections reads a bit mask to show, hide and enable
 * the arrows; setFilledMode swaps colours and icons; updatePoints moves the indicator. The forward
 * icons are horizontally flipped back icons, built once when the view is inflated.
 */
package ru.wz.android.orders.createOrder.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.Page;
import ru.wz.android.utils.ImageUtils;
import ru.wz.android.views.NavigationDirections;
import ru.wz.android.views.PagerIndicatorView;

public class NavigationBarView extends LinearLayout {
    private static final String TAG = NavigationBarView.class.getSimpleName();

    /**
     * Bound by ButterKnife from the inflated layout; these stay null until ButterKnife.bind runs
     * in initView.
     */
    @BindView(R.id.v_nav_bar_indicator)
    PagerIndicatorView indicatorView;
    @BindView(R.id.v_nav_bar_next)
    ImageView btnNext;
    @BindView(R.id.v_nav_bar_prev)
    ImageView btnPrev;
    @BindView(R.id.v_nav_bar_next_fake)
    ImageView btnNextFake;

    /**
     * Two icon pairs, the plain pair for the default look and the Filled pair for filled mode;
     * each forward icon is a flipped back icon.
     */
    private BitmapDrawable backDrawable;
    private BitmapDrawable backDrawableFilled;
    private BitmapDrawable forwardDrawable;
    private BitmapDrawable forwardDrawableFilled;

    /**
     * Set in init; each arrow click is passed on to it.
     */
    private INavigationBarListener navigationBarListener;

    public NavigationBarView(Context context) {
        super(context);
        initView();
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view and bound before any
     * other method uses the buttons. ButterKnife.bind has to follow inflate because it finds the
     * child views by id.
     */
    private void initView(){
        inflate(getContext(), R.layout.view_navigation_bar_create_order, this);
        ButterKnife.bind(this);
        backDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_nav_back);
        forwardDrawable = ImageUtils.flipDrawableHorizontally(backDrawable);
        backDrawableFilled = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_nav_back_white);
        forwardDrawableFilled = ImageUtils.flipDrawableHorizontally(backDrawableFilled);
        btnPrev.setImageDrawable(backDrawable);
        btnNext.setImageDrawable(forwardDrawable);
        // The fake arrow gets its own flip call and is drawn at alpha 64 out of 255, about a
        // quarter opacity, so it looks dimmed.
        BitmapDrawable nextFake = ImageUtils.flipDrawableHorizontally(backDrawable);
        nextFake.setAlpha(64);
        btnNextFake.setImageDrawable(nextFake);
    }

    /**
     * Must run before any arrow can be clicked, because the click handlers call the stored
     * listener without a null check. Both real arrows start hidden and appear only once
     * setNavigationDirections allows them, and the whole bar is drawn with a software layer.
     */
    public void init(List<Page> pages, INavigationBarListener navigationBarListener){
        indicatorView.init(pages);
        this.navigationBarListener = navigationBarListener;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        btnPrev.setVisibility(INVISIBLE);
        btnNext.setVisibility(INVISIBLE);
    }

    /**
     * true gives the dark primary background, white arrows and the finished-style indicator; false
     * restores the default background, plain arrows and the standard indicator. The fake forward
     * arrow keeps its icon in both modes.
     */
    public void setFilledMode(boolean val){
        if (val){
            setBackgroundColor(getResources().getColor(R.color.primary_dark));
            btnPrev.setImageDrawable(backDrawableFilled);
            btnNext.setImageDrawable(forwardDrawableFilled);
            indicatorView.setIndicatorDrawable(R.drawable.pager_indicator_create_order_finished_a);
        } else {
            setBackgroundColor(getResources().getColor(R.color.order_create_navigation_bg_a));
            btnPrev.setImageDrawable(backDrawable);
            btnNext.setImageDrawable(forwardDrawable);
            indicatorView.setIndicatorDrawable(R.drawable.pager_indicator);
        }
    }

    /**
     * Passes straight to the indicator, which marks selectedPosition among the pages.
     */
    public void updatePoints(List<Page> pages, int selectedPosition) {
        Log.v(TAG, "Update points. Current position: " + selectedPosition);
        indicatorView.updatePoints(pages, selectedPosition);
    }

    /**
     * The mask is read only when it differs from the last one applied, so calling again with the
     * same value changes nothing. Bit 0x1 enables forward, 0x2 enables back, and 0x10 shows the
     * faded arrow when forward is off. For example, 0x12 (18) leaves next disabled and invisible,
     * shows the fake arrow, and makes previous enabled and visible.
     */
    public void setNavigationDirections(NavigationDirections directions) {
        if (directions.getValue() != currentDirections){
            currentDirections = directions.getValue();
            Log.v(TAG, "Current directions: " + currentDirections);
            final boolean canWeGoForward = (directions.getValue() & 0x1) != 0;
            final boolean maybeWeGoForward = (directions.getValue() & 0x10) != 0;

            final boolean canWeGoBackward = (directions.getValue() & 0x2) != 0;

            // The real and fake forward arrows are never visible together: whenever forward is
            // allowed, the fake one is removed.
            if (canWeGoForward) {
                btnNext.setEnabled(true);
                btnNext.setVisibility(VISIBLE);
                btnNextFake.setVisibility(GONE);
            }
            else {
                if(maybeWeGoForward) {
                    btnNextFake.setVisibility(VISIBLE);
                } else {
                    btnNextFake.setVisibility(GONE);
                }

                btnNext.setEnabled(false);

                // INVISIBLE keeps the button's space in the layout, while the fake arrow uses GONE
                // and gives its space up.
                btnNext.setVisibility(INVISIBLE);
            }

            if (canWeGoBackward) {
                btnPrev.setEnabled(true);
                btnPrev.setVisibility(VISIBLE);
            }
            else {
                btnPrev.setEnabled(false);
                btnPrev.setVisibility(INVISIBLE);
            }
        }


    }

    /**
     * This is the only state setNavigationDirections compares against, and it decides whether a
     * call has any effect.
     */
    private int currentDirections = Integer.MAX_VALUE; // что бы в любом случае вызвался setNavigationDirections


    // Объяви метод обратного вызова
    public interface INavigationBarListener {
        void gotoNextPage();
        /**
         * Called when the faded arrow is tapped, which can only happen while forward is off and
         * bit 0x10 was set.
         */
        void clickedFakeNext();
        void gotoPrevPage();
        void gotoLastPage();
    }

    // вызываем событие перехода на следующую страницу
    @OnClick(R.id.v_nav_bar_next)
    public void clickedNextPage(){
        // Reached through the debounced click listener that the binding attaches to the next
        // arrow.
        navigationBarListener.gotoNextPage();
    }

    // вызываем событие нажатия на неактивную кнопку перехода вперёд
    @OnClick(R.id.v_nav_bar_next_fake)
    public void clickedFakeNextPage(){
        navigationBarListener.clickedFakeNext();
    }

    // вызываем событие перехода на предыдущую страницу
    @OnClick(R.id.v_nav_bar_prev)
    public void clickedPrevPage(){
        navigationBarListener.gotoPrevPage();
    }
}
