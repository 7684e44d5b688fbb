/*
 * Wires the toolbar's back button, avatar, title, subtitle and typing indicator onto a
 * ToolbarWithAvatar by id, and nulls them again on unbind. Back and typing are bound as plain
 * View, while the other three are cast to their concrete types, and any missing id fails at bind
 * time.
 */
package ru.wz.android.orders.order.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public class ToolbarWithAvatar_ViewBinding implements Unbinder {
  private ToolbarWithAvatar target;

  public ToolbarWithAvatar_ViewBinding(ToolbarWithAvatar target) {
    // Uses the target itself as the root for every lookup.
    this(target, target);
  }

  public ToolbarWithAvatar_ViewBinding(ToolbarWithAvatar target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'btnBack'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.toolbar_avatar, "field 'avatar'", AvatarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'tvSubtitle'", TextView.class);
    target.vTyping = Utils.findRequiredView(source, R.id.toolbar_typing, "field 'vTyping'");
  }

  @Override
  public void unbind() {
    ToolbarWithAvatar target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.avatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.vTyping = null;
  }
}
