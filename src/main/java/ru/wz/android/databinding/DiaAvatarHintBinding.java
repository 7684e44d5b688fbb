/*
 * Binds the avatar hint dialog layout, a ConstraintLayout root holding an accept button, a close
 * image button, an image and three text views, to typed fields. bind finds the six children by id
 * and either returns a complete binding or throws with the name of the first one missing. The
 * inflate overloads only inflate the layout and then call bind.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaAvatarHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button avatarHintAcceptBtn;

  @NonNull
  public final ImageButton avatarHintCloseBtn;

  @NonNull
  public final ImageView avatarHintIV;

  @NonNull
  public final TextView avatarHintText1TV;

  @NonNull
  public final TextView avatarHintText2TV;

  @NonNull
  public final TextView avatarHintTitleTV;

  /**
   * Reachable only through bind, which passes each view after checking it for null.
   */
  private DiaAvatarHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button avatarHintAcceptBtn, @NonNull ImageButton avatarHintCloseBtn,
      @NonNull ImageView avatarHintIV, @NonNull TextView avatarHintText1TV,
      @NonNull TextView avatarHintText2TV, @NonNull TextView avatarHintTitleTV) {
    this.rootView = rootView;
    this.avatarHintAcceptBtn = avatarHintAcceptBtn;
    this.avatarHintCloseBtn = avatarHintCloseBtn;
    this.avatarHintIV = avatarHintIV;
    this.avatarHintText1TV = avatarHintText1TV;
    this.avatarHintText2TV = avatarHintText2TV;
    this.avatarHintTitleTV = avatarHintTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAvatarHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAvatarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_avatar_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAvatarHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // missing. With both avatarHintIV and avatarHintTitleTV absent, only avatarHintIV is named,
    // because it is checked first.
    missingId: {
      id = R.id.avatarHintAcceptBtn;
      Button avatarHintAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintAcceptBtn == null) {
        break missingId;
      }

      id = R.id.avatarHintCloseBtn;
      ImageButton avatarHintCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintCloseBtn == null) {
        break missingId;
      }

      id = R.id.avatarHintIV;
      ImageView avatarHintIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintIV == null) {
        break missingId;
      }

      id = R.id.avatarHintText1TV;
      TextView avatarHintText1TV = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintText1TV == null) {
        break missingId;
      }

      id = R.id.avatarHintText2TV;
      TextView avatarHintText2TV = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintText2TV == null) {
        break missingId;
      }

      id = R.id.avatarHintTitleTV;
      TextView avatarHintTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintTitleTV == null) {
        break missingId;
      }

      // Three TextView arguments share a type, so their order must match the constructor or the
      // text fields would be bound to the wrong views.
      return new DiaAvatarHintBinding((ConstraintLayout) rootView, avatarHintAcceptBtn,
          avatarHintCloseBtn, avatarHintIV, avatarHintText1TV, avatarHintText2TV, avatarHintTitleTV);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
