/*
 * ButterKnife binding for the logic-test screen. The constructor finds the required views in the
 * given root and writes them into the activity's fields. It also wires the pager's page-selected
 * callback and the send button's click to the activity's methods. unbind undoes all of this in one
 * pass and may run only once per binding. The base binding is set up first in the constructor and
 * torn down last in unbind.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.views.QuestionsNavigationBarView;
import ru.wz.android.mvp.BaseActivity_ViewBinding;

public class LogicTestsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LogicTestsActivity target;

    private View pagerView;
    private OnPageChangeListener pagerPageChangeListener;
    private View sendButtonView;

    public LogicTestsActivity_ViewBinding(LogicTestsActivity target) {
        // With no root given, the window's decor view is the root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public LogicTestsActivity_ViewBinding(final LogicTestsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.act_logic_tests_pager, "field 'viewPager' and method 'onPageSelected'");
        target.viewPager = Utils.castView(view, R.id.act_logic_tests_pager, "field 'viewPager'", ViewPager.class);
        pagerView = view;
        // Of the three pager callbacks, only page selection is forwarded. Scrolling and
        // scroll-state changes are ignored.
        pagerPageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager)view).addOnPageChangeListener(pagerPageChangeListener);
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.act_logic_tests_navigation_bar, "field 'navigationBar'", QuestionsNavigationBarView.class);
        view = Utils.findRequiredView(source, R.id.act_logic_tests_send_button, "field 'sendButton' and method 'sendButtonClicked'");
        target.sendButton = view;
        sendButtonView = view;
        // The debouncing listener drops a second click that comes right after the first, so
        // repeated taps do not send the answers twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendButtonClicked();
            }
        });
        target.loadingProgress = Utils.findRequiredView(source, R.id.act_logic_tests_loading_progress, "field 'loadingProgress'");
    }

    @Override
    public void unbind() {
        LogicTestsActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.navigationBar = null;
        target.sendButton = null;
        target.loadingProgress = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pagerPageChangeListener);
        pagerPageChangeListener = null;
        pagerView = null;
        // The pager listener and click listener are removed, so the views no longer hold or call
        // into the released activity.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;

        super.unbind();
    }
}
