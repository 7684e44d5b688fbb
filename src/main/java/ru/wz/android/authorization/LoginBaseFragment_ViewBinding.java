/*
 * Finds the three required views in the source view and assigns them to the fragment's fields.
 * unbind nulls them and the target.
 */
package ru.wz.android.authorization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class LoginBaseFragment_ViewBinding implements Unbinder {
  private LoginBaseFragment target;

  public LoginBaseFragment_ViewBinding(LoginBaseFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in the message.
    target.rootRelative = Utils.findRequiredView(source, R.id.root, "field 'rootRelative'");
    target.logo = Utils.findRequiredView(source, R.id.act_login_logo, "field 'logo'");
    target.closeIcon = Utils.findRequiredView(source, R.id.act_login_close, "field 'closeIcon'");
  }

  @Override
  public void unbind() {
    LoginBaseFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRelative = null;
    target.logo = null;
    target.closeIcon = null;
  }
}
