/*
 * ButterKnife binding for CommunicationRateView. The constructor looks up the name, count,
 * progress, rate and image views in the source view and stores them in the target's fields. It
 * also attaches debounced click listeners that forward taps on the positive and negative action
 * views to the target's handlers. unbind() reverses all of this exactly once: it clears the fields
 * and detaches both listeners.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class CommunicationRateView_ViewBinding implements Unbinder {
  private CommunicationRateView target;

  /**
   * Keeps the clickable views so unbind() can remove their listeners later.
   */
  private View view7f0a0778;

  private View view7f0a0775;

  public CommunicationRateView_ViewBinding(CommunicationRateView target) {
    // Binds against the view itself, which must already hold the inflated layout.
    this(target, target);
  }

  public CommunicationRateView_ViewBinding(final CommunicationRateView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes ButterKnife throw, and the quoted string
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.view_comm_rate_name, "field 'tvName'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.view_comm_rate_positive, "field 'tvPositive'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.view_comm_rate_negative, "field 'tvNegative'", TextView.class);
    target.vProgress = Utils.findRequiredView(source, R.id.view_comm_rate_progress, "field 'vProgress'");
    target.vRate = Utils.findRequiredView(source, R.id.view_comm_rate_rate, "field 'vRate'");
    target.vMain = Utils.findRequiredView(source, R.id.view_comm_rate_main, "field 'vMain'");
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.view_comm_rate_positive_image, "field 'ivPositive'", ImageView.class);
    target.ivNegative = Utils.findRequiredViewAsType(source, R.id.view_comm_rate_negative_image, "field 'ivNegative'", ImageView.class);
    // The same local is reused for both clickable views; each one is copied to its own field
    // first.
    view = Utils.findRequiredView(source, R.id.view_comm_rate_positive_action, "method 'onPositiveAction'");
    view7f0a0778 = view;
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comm_rate_negative_action, "method 'onNegativeAction'");
    view7f0a0775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeAction();
      }
    });
  }

  @Override
  public void unbind() {
    CommunicationRateView target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPositive = null;
    target.tvNegative = null;
    target.vProgress = null;
    target.vRate = null;
    target.vMain = null;
    target.ivPositive = null;
    target.ivNegative = null;

    // Detaching the listeners drops the anonymous classes, which capture the target, so the views
    // no longer keep it reachable.
    view7f0a0778.setOnClickListener(null);
    view7f0a0778 = null;
    view7f0a0775.setOnClickListener(null);
    view7f0a0775 = null;
  }
}
