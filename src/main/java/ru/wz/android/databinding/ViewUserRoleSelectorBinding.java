/*
 * Binds the role selector row, a LinearLayout holding a notification count, a radio button and a
 * label. inflate creates the row detached, or adds it to a parent on request, and then binds that
 * new root. bind looks up the three children in order and builds the holder, casting the root to
 * LinearLayout, only when all of them exist.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewUserRoleSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userRoleSelectorNotificationCount;

  @NonNull
  public final RadioButton userRoleSelectorRadio;

  @NonNull
  public final TextView userRoleSelectorText;

  private ViewUserRoleSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userRoleSelectorNotificationCount,
      @NonNull RadioButton userRoleSelectorRadio, @NonNull TextView userRoleSelectorText) {
    this.rootView = rootView;
    this.userRoleSelectorNotificationCount = userRoleSelectorNotificationCount;
    this.userRoleSelectorRadio = userRoleSelectorRadio;
    this.userRoleSelectorText = userRoleSelectorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a standalone row; the caller adds getRoot to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by addView keeps the returned root as the row itself, which bind
    // and the LinearLayout cast need. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_user_role_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserRoleSelectorBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      // Lookups run in the order count, radio, text. If both the radio and the text are absent,
      // only the radio's id is reported, because the jump happens at the first miss.
      TextView userRoleSelectorNotificationCount = ViewBindings.findChildViewById(rootView, R.id.userRoleSelectorNotificationCount);
      if (userRoleSelectorNotificationCount == null) {
        id = R.id.userRoleSelectorNotificationCount;
        break missingId;
      }

      RadioButton userRoleSelectorRadio = ViewBindings.findChildViewById(rootView, R.id.userRoleSelectorRadio);
      if (userRoleSelectorRadio == null) {
        id = R.id.userRoleSelectorRadio;
        break missingId;
      }

      TextView userRoleSelectorText = ViewBindings.findChildViewById(rootView, R.id.userRoleSelectorText);
      if (userRoleSelectorText == null) {
        id = R.id.userRoleSelectorText;
        break missingId;
      }

      // A root of any other type raises ClassCastException here, after all three lookups have
      // succeeded.
      return new ViewUserRoleSelectorBinding((LinearLayout) rootView,
          userRoleSelectorNotificationCount, userRoleSelectorRadio, userRoleSelectorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
