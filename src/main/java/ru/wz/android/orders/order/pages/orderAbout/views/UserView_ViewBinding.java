/*
 * Binds UserView's avatar and name fields to their layout views; unbind clears them once and
 * throws if called again.
 */
package ru.wz.android.orders.order.pages.orderAbout.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public class UserView_ViewBinding implements Unbinder {
  private UserView target;

  public UserView_ViewBinding(UserView target) {
    this(target, target);
  }

  public UserView_ViewBinding(UserView target, View source) {
    this.target = target;

    // Looks up both views by id in source; a missing id fails the binding, so the layout must
    // contain v_user_avatar and v_user_name.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.v_user_avatar, "field 'avatarView'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.v_user_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so unbind only has to clear the two fields.
    target.avatarView = null;
    target.tvName = null;
  }
}
