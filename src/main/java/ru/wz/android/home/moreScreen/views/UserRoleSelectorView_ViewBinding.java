/*
 * Binds the text, notification-count and radio-button views of a UserRoleSelectorView to its
 * fields, and clears them again in unbind.
 */
package ru.wz.android.home.moreScreen.views;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class UserRoleSelectorView_ViewBinding implements Unbinder {
  private UserRoleSelectorView target;

  public UserRoleSelectorView_ViewBinding(UserRoleSelectorView target) {
    // Uses the target itself as the root to search, so its own children must hold the bound views.
    this(target, target);
  }

  public UserRoleSelectorView_ViewBinding(UserRoleSelectorView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // name appears only in that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.v_user_role_selector_text, "field 'textView'", TextView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.v_user_role_selector_notification_count, "field 'tvNotification'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.v_user_role_selector_radio, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    UserRoleSelectorView target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvNotification = null;
    target.radioButton = null;
  }
}
