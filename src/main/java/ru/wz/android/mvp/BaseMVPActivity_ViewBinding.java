/*
 * Binds the activity's toolbar view to its toolBar field, looking it up by id either in the
 * window's decor view or in a given root view. unbind clears the field and the target again.
 */
package ru.wz.android.mvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class BaseMVPActivity_ViewBinding implements Unbinder {
  private BaseMVPActivity target;

  @UiThread
  public BaseMVPActivity_ViewBinding(BaseMVPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMVPActivity_ViewBinding(BaseMVPActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMVPActivity target = this.target;
    // A second unbind throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
