/*
 * Bottom bar for the rules test, showing the current page number, the total count and a next
 * button. init sets the total and the listener, updateIndicators follows the current page, and a
 * click is passed on to the listener. The presenter can enable or disable the button.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;

public class RulesTestNavigationBarView  extends LinearLayout {

    private static final String TAG = "RulesTestNavigationBarView";
    @BindView(R.id.v_nav_bar_counter_text)
    TextView tvCounter;

    @BindView(R.id.v_nav_bar_quantity_text)
    TextView tvQuantity;

    @BindView(R.id.v_nav_bar_next)
    Button btnNext;
    private INavigationBarListener navigationBarListener;
    private int quantity;

    public RulesTestNavigationBarView(Context context) {
        super(context);
        initView();
    }

    public RulesTestNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RulesTestNavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates the layout into this view, which must happen before ButterKnife.bind can find
        // its children.
        View.inflate(getContext(), R.layout.view_navigation_bar_rules_test, this);
        ButterKnife.bind(this);
    }

    /**
     * Must run before the next button is clicked, since clickedButton calls the listener stored
     * here.
     */
    public void init(int quantity, INavigationBarListener navigationBarListener) {
        // The counter is one-based and starts on the first page.
        tvCounter.setText("1");
        tvQuantity.setText(String.valueOf(quantity));
        this.navigationBarListener = navigationBarListener;
        this.quantity = quantity;
    }

    /**
     * counter is a zero-based page index. Example: with quantity 5, counter 4 shows "5" and
     * switches the button to its last-question label. Any other page shows the next label.
     */
    public void updateIndicators(int counter) {
        tvCounter.setText(String.valueOf(counter + 1));
        if (counter + 1 == quantity) {
            btnNext.setText(R.string.rules_test_last);
        } else {
            btnNext.setText(R.string.rules_test_next);
        }
    }

    public void enableNextButton() {
        btnNext.setEnabled(true);
    }

    public void disableNextButton() {
        btnNext.setEnabled(false);
    }

    @OnClick(R.id.v_nav_bar_next)
    public void clickedButton() {
        navigationBarListener.nextClicked();
    }

    public interface INavigationBarListener {
        void nextClicked();
    }
}
