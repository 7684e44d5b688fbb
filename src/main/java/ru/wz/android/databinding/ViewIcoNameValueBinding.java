/*
 * Binds view_ico_name_value, whose root is a LinearLayout holding an ImageView and two TextViews.
 * Unlike the parent-attaching bindings above, inflate here builds a standalone root and attaches
 * it to parent only when asked. bind then finds each child by ID, throwing on the first miss, and
 * casts the root last.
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

public final class ViewIcoNameValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoNameValueIconIV;

  @NonNull
  public final TextView nameValueNameTV;

  @NonNull
  public final TextView nameValueValueTV;

  private ViewIcoNameValueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icoNameValueIconIV, @NonNull TextView nameValueNameTV,
      @NonNull TextView nameValueValueTV) {
    this.rootView = rootView;
    this.icoNameValueIconIV = icoNameValueIconIV;
    this.nameValueNameTV = nameValueNameTV;
    this.nameValueValueTV = nameValueValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIcoNameValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIcoNameValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation even when a parent is given. Attaching happens at
    // the next step via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ico_name_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIcoNameValueBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. For example, if icoNameValueIconIV is found but nameValueNameTV
    // is not, the message names nameValueNameTV.
    missingId: {
      id = R.id.icoNameValueIconIV;
      ImageView icoNameValueIconIV = ViewBindings.findChildViewById(rootView, id);
      if (icoNameValueIconIV == null) {
        break missingId;
      }

      id = R.id.nameValueNameTV;
      TextView nameValueNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameValueNameTV == null) {
        break missingId;
      }

      id = R.id.nameValueValueTV;
      TextView nameValueValueTV = ViewBindings.findChildViewById(rootView, id);
      if (nameValueValueTV == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a root of another
      // type with all children present throws ClassCastException here.
      return new ViewIcoNameValueBinding((LinearLayout) rootView, icoNameValueIconIV, nameValueNameTV,
          nameValueValueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
