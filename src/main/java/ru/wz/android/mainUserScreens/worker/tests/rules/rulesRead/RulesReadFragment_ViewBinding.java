/*
 * Connects RulesReadFragment's fields to the views in its layout and routes pager page selections
 * to the fragment's onPageSelected. The constructor looks up both required views and registers a
 * page-change listener. unbind reverses all of this by dropping the view references and the
 * listener, and it may run only once.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.AbstractRulesFragment_ViewBinding;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.views.RulesReadNavigationBarView;
import ru.wz.android.views.SwipeConfigurableViewPager;

public class RulesReadFragment_ViewBinding extends AbstractRulesFragment_ViewBinding {
  private RulesReadFragment target;

  private View pagerView;

  private ViewPager.OnPageChangeListener pagerPageChangeListener;

  public RulesReadFragment_ViewBinding(final RulesReadFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_rules_read_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.frag_rules_read_pager, "field 'viewPager'", SwipeConfigurableViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded; scroll progress and scroll-state changes are ignored.
    pagerPageChangeListener = new ViewPager.OnPageChangeListener() {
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
    ((ViewPager) view).addOnPageChangeListener(pagerPageChangeListener);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.frag_rules_read_navigation_bar, "field 'navigationBar'", RulesReadNavigationBarView.class);
  }

  @Override
  public void unbind() {
    RulesReadFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled and the listener is removed, so after unbinding the pager has no path
    // back into the fragment.
    target.viewPager = null;
    target.navigationBar = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pagerPageChangeListener);
    pagerPageChangeListener = null;
    pagerView = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
