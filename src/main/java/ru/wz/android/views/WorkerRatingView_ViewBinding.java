/*
 * Binds WorkerRatingView's icon and value fields to required children of the source view by id and
 * clears them on unbind, which may run only once.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class WorkerRatingView_ViewBinding implements Unbinder {
  private WorkerRatingView target;

  public WorkerRatingView_ViewBinding(WorkerRatingView target) {
    // The single-argument form uses the view as the root, matching the layout inflated into it.
    this(target, target);
  }

  public WorkerRatingView_ViewBinding(WorkerRatingView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.frag_worker_rating_icon, "field 'ivIcon'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.frag_worker_rating_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerRatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvValue = null;
  }
}
