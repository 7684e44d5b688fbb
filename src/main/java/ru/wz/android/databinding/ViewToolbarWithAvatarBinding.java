/*
 * Binds the avatar toolbar layout, whose root is a LinearLayout, to typed fields. Unlike the
 * merge-style bindings, inflate creates a fresh root, optionally adds it to a parent, and binds
 * against that root, so getRoot returns the layout's own LinearLayout. The one-argument inflate is
 * a shortcut for a detached root with no parent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public final class ViewToolbarWithAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTyping;

  private ViewToolbarWithAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView toolbarAvatar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout toolbarTyping) {
    this.rootView = rootView;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarBack = toolbarBack;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTyping = toolbarTyping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent without adding the view. The explicit addView below then attaches the view only
    // when asked.
    View root = inflater.inflate(R.layout.view_toolbar_with_avatar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWithAvatarBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      // Each id is sought under the root in this order, and the first miss stops the remaining
      // lookups.
      AvatarView toolbarAvatar = ViewBindings.findChildViewById(rootView, R.id.toolbarAvatar);
      if (toolbarAvatar == null) {
        id = R.id.toolbarAvatar;
        break missingId;
      }

      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbarBack);
      if (toolbarBack == null) {
        id = R.id.toolbarBack;
        break missingId;
      }

      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, R.id.toolbarSubtitle);
      if (toolbarSubtitle == null) {
        id = R.id.toolbarSubtitle;
        break missingId;
      }

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }

      LinearLayout toolbarTyping = ViewBindings.findChildViewById(rootView, R.id.toolbarTyping);
      if (toolbarTyping == null) {
        id = R.id.toolbarTyping;
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ViewToolbarWithAvatarBinding((LinearLayout) rootView, toolbarAvatar, toolbarBack,
          toolbarSubtitle, toolbarTitle, toolbarTyping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
