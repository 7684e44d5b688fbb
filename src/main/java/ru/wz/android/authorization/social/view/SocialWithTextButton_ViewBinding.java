/*
 * Fills the tv and iv fields of a SocialWithTextButton from its child views, and sets them back to
 * null on unbind.
 */
package ru.wz.android.authorization.social.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SocialWithTextButton_ViewBinding implements Unbinder {
  private SocialWithTextButton target;

  public SocialWithTextButton_ViewBinding(SocialWithTextButton target) {
    // The button itself serves as the view root that the children are searched in.
    this(target, target);
  }

  public SocialWithTextButton_ViewBinding(SocialWithTextButton target, View source) {
    this.target = target;

    // Throws if either child view is missing or is of another type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.v_soc_with_text_button_tv, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.v_soc_with_text_button_image, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialWithTextButton target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.iv = null;
  }
}
