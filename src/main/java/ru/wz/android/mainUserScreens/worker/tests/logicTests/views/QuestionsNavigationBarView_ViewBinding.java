/*
 * Binds the navigation bar's views and arrow clicks in the ButterKnife style. The constructor
 * finds each required view by id in the source and stores it in the target's fields. It also
 * attaches click listeners that call the target's handlers. unbind clears those fields, detaches
 * the listeners and can run only once.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.PagerIndicatorView;

public class QuestionsNavigationBarView_ViewBinding implements Unbinder {
  private QuestionsNavigationBarView target;

  private View btnNextView;

  private View btnPrevView;

  public QuestionsNavigationBarView_ViewBinding(QuestionsNavigationBarView target) {
    // The bar inflates its layout into itself, so the target is also the view tree that is
    // searched.
    this(target, target);
  }

  public QuestionsNavigationBarView_ViewBinding(final QuestionsNavigationBarView target,
      View source) {
    this.target = target;

    View view;
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_indicator, "field 'indicatorView'", PagerIndicatorView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_error_text, "field 'tvError'", TextView.class);
    // One lookup serves both the btnNext field and the click handler. The view is also kept in
    // btnNextView so unbind can detach the listener after the target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.v_nav_bar_next, "field 'btnNext' and method 'clickedNextPage'");
    target.btnNext = Utils.castView(view, R.id.v_nav_bar_next, "field 'btnNext'", ImageView.class);
    btnNextView = view;
    // The debouncing listener drops further clicks until its posted reset has run on the main
    // thread, so a quick burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_nav_bar_prev, "field 'btnPrev' and method 'clickedPrevPage'");
    target.btnPrev = Utils.castView(view, R.id.v_nav_bar_prev, "field 'btnPrev'", ImageView.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPrevPage();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsNavigationBarView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.tvError = null;
    target.btnNext = null;
    target.btnPrev = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
  }
}
