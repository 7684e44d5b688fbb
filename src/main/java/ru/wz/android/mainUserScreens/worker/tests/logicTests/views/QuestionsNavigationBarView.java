/*
 * Draws a question navigation bar for a paged test, with previous and next arrows, a page
 * indicator and an error banner. After the layout is inflated and its views bound, the owner calls
 * init once with the pages and a listener. It then calls updatePoints whenever the current page or
 * a page state changes. updatePoints sets which arrows show, rebuilds the set of indexes of pages
 * in the ERROR state, shows or hides the banner and passes the pages to the indicator, while arrow
 * clicks go to the listener.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.Page;
import ru.wz.android.utils.ImageUtils;
import ru.wz.android.views.PagerIndicatorView;

public class QuestionsNavigationBarView extends LinearLayout {

    private static final String TAG = "QuestionsNavigationBarView";
    @BindView(R.id.v_nav_bar_indicator)
    PagerIndicatorView indicatorView;
    @BindView(R.id.v_nav_bar_error_text)
    TextView tvError;
    @BindView(R.id.v_nav_bar_next)
    ImageView btnNext;
    @BindView(R.id.v_nav_bar_prev)
    ImageView btnPrev;

    /**
     * Zero-based indexes of the pages whose state is ERROR, rebuilt from scratch on every
     * updatePoints call.
     */
    Set<Integer> errorPages = new HashSet<>();

    /**
     * Null until init runs, so arrow clicks before that are ignored.
     */
    private INavigationBarListener navigationBarListener;

    public QuestionsNavigationBarView(Context context) {
        super(context);
        initView();
    }

    public QuestionsNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QuestionsNavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_navigation_bar_questions, this);
        ButterKnife.bind(this);
    }

    public void init(List<Page> points, INavigationBarListener navigationBarListener) {
        indicatorView.init(points);
        this.navigationBarListener = navigationBarListener;

        // иконка "вперёд" — зеркально отражённая иконка "назад"
        btnPrev.setImageResource(R.drawable.ic_nav_back);
        // The cast requires ic_nav_back to resolve to a bitmap drawable.
        btnNext.setImageDrawable(ImageUtils.flipDrawableHorizontally((BitmapDrawable) getResources().getDrawable(R.drawable.ic_nav_back)));
    }

    public void updatePoints(List<Page> mPages, int mCurrentPage) {
        // Prev hides on the first page and next on the last, so with a single page both hide;
        // INVISIBLE rather than GONE keeps their space in the layout.
        btnPrev.setVisibility(mCurrentPage == 0 ? INVISIBLE : VISIBLE);
        btnNext.setVisibility(mCurrentPage == mPages.size() - 1 ? INVISIBLE : VISIBLE);

        springErrors(mPages);

        indicatorView.updatePoints(mPages, mCurrentPage);
    }

    private void springErrors(List<Page> points) {
        // Cleared first so that pages which have left the ERROR state no longer count.
        errorPages.clear();

        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getState() == Page.PageState.ERROR) {
                errorPages.add(i);
            }
        }
        if (!errorPages.isEmpty()) {
            showError(errorPages);
        } else {
            hideError();
        }
    }

    public void showError(Set<Integer> errorPage) {
        setBackgroundColor(getResources().getColor(R.color.nav_bar_error_background));
        tvError.setVisibility(VISIBLE);
        // The set has no defined order, so formatErrorText sorts the copied array before joining
        // it.
        String resultString = formatErrorText(errorPage.toArray(new Integer[errorPage.size()]));

        tvError.setText(resultString);
    }

    public void hideError() {
        tvError.setVisibility(GONE);
        // Removes the error background colour set by showError.
        setBackgroundDrawable(null);
    }


    @OnClick(R.id.v_nav_bar_next)
    public void clickedNextPage() {
        if (navigationBarListener != null) {
            navigationBarListener.gotoNextPage();
        }
    }

    @OnClick(R.id.v_nav_bar_prev)
    public void clickedPrevPage() {
        if (navigationBarListener != null) {
            navigationBarListener.gotoPrevPage();
        }
    }

    public interface INavigationBarListener {
        void gotoNextPage();

        void gotoPrevPage();
    }

    private String formatErrorText(Integer[] numbers) {
        // Needs at least one number, which springErrors ensures by calling showError only for a
        // non-empty set. For example, indexes {4, 0, 2} sort to [0, 2, 4] and become "1, 3 и 5",
        // with " и " only before the last number, while a single index 0 gives just "1".
        Arrays.sort(numbers);

        StringBuilder sb = new StringBuilder();
        sb.append(numbers[0] + 1);
        for (int i = 1; i < numbers.length; i++) {
            sb.append(i == numbers.length - 1 ? " и " : ", ");
            sb.append(numbers[i] + 1);
        }
        // The number of error pages picks the plural form, and the joined string fills its format
        // argument.
        return getResources().getQuantityString(R.plurals.test_logic_nav_bar_error, numbers.length, sb.toString());
    }
}
