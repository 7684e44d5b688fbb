/*
 * Binds the rating and text child views of an AbstractCompatibilityView by id and clears them
 * again on unbind. The one-argument constructor searches inside the view itself, and each lookup
 * fails at bind time through Utils if a required id is missing or has the wrong type.
 */
package ru.wz.android.orders.order.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AbstractCompatibilityView_ViewBinding implements Unbinder {
  private AbstractCompatibilityView target;

  public AbstractCompatibilityView_ViewBinding(AbstractCompatibilityView target) {
    this(target, target);
  }

  public AbstractCompatibilityView_ViewBinding(AbstractCompatibilityView target, View source) {
    this.target = target;

    target.ratingView = Utils.findRequiredViewAsType(source, R.id.v_compat_frame_rating, "field 'ratingView'", SuitabilityRatingView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.v_compat_frame_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractCompatibilityView target = this.target;
    // Unbinding is one-shot: target is nulled on the first call, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingView = null;
    target.textView = null;
  }
}
