/*
 * Binds the blocked-email activity's FrameLayout container and progress view on top of the base
 * activity bindings. The one-argument constructor binds against the window's decor view. super
 * runs first, so base fields are set before these. unbind clears these fields before calling
 * super.unbind.
 */
package ru.wz.android.authorization.blockedEmail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;

@SuppressWarnings("ALL")
public class BlockedEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockedEmailActivity target;

  @UiThread
  public BlockedEmailActivity_ViewBinding(BlockedEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockedEmailActivity_ViewBinding(BlockedEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also throws if the found view is not a FrameLayout.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.act_blocked_email_container, "field 'fragmentContainer'", FrameLayout.class);
    target.progressView = Utils.findRequiredView(source, R.id.act_blocked_email_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    BlockedEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.progressView = null;

    super.unbind();
  }
}
