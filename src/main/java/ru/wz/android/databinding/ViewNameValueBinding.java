/*
 * Wraps the view_name_value layout, a LinearLayout root with a name text view and a value text
 * view, in a typed holder. inflate creates the layout, attaches it if asked, and passes the root
 * to bind. bind can also be called on a root inflated elsewhere.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewNameValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameValueNameTV;

  @NonNull
  public final TextView nameValueValueTV;

  private ViewNameValueBinding(@NonNull LinearLayout rootView, @NonNull TextView nameValueNameTV,
      @NonNull TextView nameValueValueTV) {
    this.rootView = rootView;
    this.nameValueNameTV = nameValueNameTV;
    this.nameValueValueTV = nameValueValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNameValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNameValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_name_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNameValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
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

      // Both lookups have succeeded here. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ViewNameValueBinding((LinearLayout) rootView, nameValueNameTV, nameValueValueTV);
    }
    // If nameValueNameTV is found but nameValueValueTV is not, id holds R.id.nameValueValueTV and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
