/*
 * Connects RulesTestFragment's annotated fields and handlers to the inflated views. The
 * constructor looks up each view by id, assigns it to the fragment, and attaches a page-change
 * listener and a click listener that call back into the fragment. The listener and view references
 * are kept so that unbind can detach them, then clear every fragment field and hand over to the
 * base binding.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.AbstractRulesFragment_ViewBinding;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.views.RulesTestNavigationBarView;
import ru.wz.android.views.SwipeConfigurableViewPager;

public class RulesTestFragment_ViewBinding extends AbstractRulesFragment_ViewBinding {
  private RulesTestFragment target;

  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
  private View btnFailedView;

  public RulesTestFragment_ViewBinding(final RulesTestFragment target, View source) {
    // The base binding runs first, binding whatever the base fragment declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.frag_rules_test_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.frag_rules_test_pager, "field 'viewPager'", SwipeConfigurableViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll callbacks do nothing.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.frag_rules_test_navigation_bar, "field 'navigationBar'", RulesTestNavigationBarView.class);
    target.questionsLayout = Utils.findRequiredView(source, R.id.frag_rules_test_questions_layout, "field 'questionsLayout'");
    target.failedLayout = Utils.findRequiredView(source, R.id.frag_rules_test_failed_layout, "field 'failedLayout'");
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.frag_rules_test_failed_text, "field 'tvFailed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_rules_test_failed_button, "field 'btnFailed' and method 'retryClicked'");
    target.btnFailed = Utils.castView(view, R.id.frag_rules_test_failed_button, "field 'btnFailed'", Button.class);
    btnFailedView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RulesTestFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationBar = null;
    target.questionsLayout = null;
    target.failedLayout = null;
    target.tvFailed = null;
    target.btnFailed = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    btnFailedView.setOnClickListener(null);
    btnFailedView = null;

    // Base cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
