/*
 * Holds typed references to the three children of the view_ico_name_value_vertical layout: an icon
 * and two text views under a LinearLayout root. Both inflate overloads create the layout and pass
 * its root to bind, which looks up each child once and builds the holder. bind can also be used on
 * a root that was inflated elsewhere.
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

public final class ViewIcoNameValueVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoNameValueIconIV;

  @NonNull
  public final TextView nameValueNameTV;

  @NonNull
  public final TextView nameValueValueTV;

  private ViewIcoNameValueVerticalBinding(@NonNull LinearLayout rootView,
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
  public static ViewIcoNameValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIcoNameValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. Attaching,
    // if asked for, happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ico_name_value_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIcoNameValueVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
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

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ViewIcoNameValueVerticalBinding((LinearLayout) rootView, icoNameValueIconIV,
          nameValueNameTV, nameValueValueTV);
    }
    // Reached only through a break. For example, if the icon is found but nameValueNameTV is not,
    // id still holds R.id.nameValueNameTV, so that name goes into the message and the third lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
