/*
 * Connects an AvatarView's photo and authority image fields to child views found by id, and clears
 * them again on unbind; a missing or wrongly typed child makes construction fail rather than leave
 * a null field.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  public AvatarView_ViewBinding(AvatarView target) {
    this(target, target);
  }

  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.v_avatar_photo, "field 'ivPhoto'", ImageView.class);
    target.ivAuthority = Utils.findRequiredViewAsType(source, R.id.v_avatar_authority, "field 'ivAuthority'", ImageView.class);
  }

  @Override
  public void unbind() {
    AvatarView target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivAuthority = null;
  }
}
