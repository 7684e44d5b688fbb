/*
 * Connects a CreateVacancyActivity to its layout: it finds the pager and the navigation bar,
 * stores them in the activity's fields and routes page-selection callbacks to the activity. unbind
 * reverses this. It clears the fields, detaches the listener and then lets the base binding clear
 * its own views, so the activity is not held after teardown.
 */
package ru.wz.android.vacancies.createVacancy;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;
import ru.wz.android.orders.createOrder.views.NavigationBarView;
import ru.wz.android.views.SwipeConfigurableViewPager;

public class CreateVacancyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateVacancyActivity target;

  private View viewPagerView;

  /**
   * Kept in a field so that unbind can remove exactly the same listener instance it added.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  public CreateVacancyActivity_ViewBinding(CreateVacancyActivity target) {
    // Uses the window's decor view as the root, so every required view must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVacancyActivity_ViewBinding(final CreateVacancyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with an exception if the id is absent from the layout; the text names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.act_create_vacancy_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.act_create_vacancy_pager, "field 'viewPager'", SwipeConfigurableViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded, passing the new page index; scroll callbacks are ignored.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {
      }

      @Override
      public void onPageSelected(int i) {
        target.onPageSelected(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.act_create_vacancy_navigation_bar, "field 'navigationBar'", NavigationBarView.class);
  }

  @Override
  public void unbind() {
    CreateVacancyActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing, because target is cleared on
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationBar = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;

    super.unbind();
  }
}
