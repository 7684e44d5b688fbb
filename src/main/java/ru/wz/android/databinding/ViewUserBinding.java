/*
 * Binds the user layout's avatar, name text and role button to typed fields. inflate merges the
 * layout into a required parent and binds the parent, so the parent is what getRoot returns. bind
 * resolves the three views in order and reports the first missing one by its resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public final class ViewUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Button userRole;

  private ViewUserBinding(@NonNull View rootView, @NonNull AvatarView userAvatar,
      @NonNull TextView userName, @NonNull Button userRole) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull marker is advisory only, so this runtime check stops a null parent before it
    // reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, R.id.userAvatar);
      if (userAvatar == null) {
        id = R.id.userAvatar;
        break missingId;
      }

      TextView userName = ViewBindings.findChildViewById(rootView, R.id.userName);
      if (userName == null) {
        id = R.id.userName;
        break missingId;
      }

      // userRole must be a Button: a view of another type under this id is still found, but the
      // assignment fails.
      Button userRole = ViewBindings.findChildViewById(rootView, R.id.userRole);
      if (userRole == null) {
        id = R.id.userRole;
        break missingId;
      }

      return new ViewUserBinding(rootView, userAvatar, userName, userRole);
    }
    // Reached only through a break, and each such path assigns id first, as Java's
    // definite-assignment rule requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
