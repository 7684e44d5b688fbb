/*
 * Binds MoreFragment's views through ButterKnife. The recycler view and two role selectors are
 * stored on the fragment. The worker, employer, promo and logout views each get a debounced click
 * listener that calls the matching fragment method. unbind nulls the stored fields and detaches
 * all four listeners, and a second call throws.
 */
package ru.wz.android.home.moreScreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.home.moreScreen.views.UserRoleSelectorView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null means the bindings are already cleared.
   */
  private MoreFragment target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners, including the
   * promo and logout views, which the fragment never holds.
   */
  private View workerSelectorView;

  private View employerSelectorView;

  private View promoView;

  private View logoutView;

  /**
   * There is no one-argument form here, so the caller supplies the root view that contains these
   * ids.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_more_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frag_more_selector_worker, "field 'selectWorkerView' and method 'clickedWorker'");
    // castView throws if the view under this id is not a UserRoleSelectorView, so a layout change
    // to another type fails at bind time.
    target.selectWorkerView = Utils.castView(view, R.id.frag_more_selector_worker, "field 'selectWorkerView'", UserRoleSelectorView.class);
    workerSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedWorker();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_more_selector_employer, "field 'selectEmployerView' and method 'clickedEmployer'");
    target.selectEmployerView = Utils.castView(view, R.id.frag_more_selector_employer, "field 'selectEmployerView'", UserRoleSelectorView.class);
    employerSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedEmployer();
      }
    });
    // The promo view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.frag_more_promo, "method 'clickedPromo'");
    promoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPromo();
      }
    });
    // Logout is bound the same way, as a click target only.
    view = Utils.findRequiredView(source, R.id.frag_more_logout, "method 'clickedLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLogout();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three fragment fields were assigned in the constructor, so only three are cleared.
    target.recyclerView = null;
    target.selectWorkerView = null;
    target.selectEmployerView = null;

    // Detaching each listener releases the anonymous classes that hold the fragment.
    workerSelectorView.setOnClickListener(null);
    workerSelectorView = null;
    employerSelectorView.setOnClickListener(null);
    employerSelectorView = null;
    promoView.setOnClickListener(null);
    promoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
