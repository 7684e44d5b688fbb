/*
 * Binds a MarkedSeekBar's labels container and its DottedSeekBar to children looked up by id, each
 * required and cast to that type, and drops both references on unbind.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class MarkedSeekBar_ViewBinding implements Unbinder {
  private MarkedSeekBar target;

  public MarkedSeekBar_ViewBinding(MarkedSeekBar target) {
    this(target, target);
  }

  public MarkedSeekBar_ViewBinding(MarkedSeekBar target, View source) {
    this.target = target;

    target.labelsLay = Utils.findRequiredViewAsType(source, R.id.v_marked_seekbar_labels, "field 'labelsLay'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.v_marked_seekbar_seekbar, "field 'seekBar'", DottedSeekBar.class);
  }

  @Override
  public void unbind() {
    MarkedSeekBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.labelsLay = null;
    target.seekBar = null;
  }
}
