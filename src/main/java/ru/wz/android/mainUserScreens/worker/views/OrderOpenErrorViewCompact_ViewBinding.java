/*
 * ButterKnife binding that fills errorLayout and errorViewFrame of an OrderOpenErrorViewCompact by
 * id, and clears them again on unbind.
 */
package ru.wz.android.mainUserScreens.worker.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class OrderOpenErrorViewCompact_ViewBinding implements Unbinder {
  private OrderOpenErrorViewCompact target;

  public OrderOpenErrorViewCompact_ViewBinding(OrderOpenErrorViewCompact target) {
    // The view itself is used as the root that is searched for the ids.
    this(target, target);
  }

  public OrderOpenErrorViewCompact_ViewBinding(OrderOpenErrorViewCompact target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, naming the field in the message.
    target.errorLayout = Utils.findRequiredView(source, R.id.v_worker_open_error_compact_error_layout, "field 'errorLayout'");
    target.errorViewFrame = Utils.findRequiredViewAsType(source, R.id.v_worker_open_error_compact_error_view_frame, "field 'errorViewFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderOpenErrorViewCompact target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.errorViewFrame = null;
  }
}
