/*
 * Binds a vertical name/value layout whose root is a LinearLayout holding two TextViews, and
 * exposes them as final fields. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view tree they already have. bind looks
 * up each required child and throws before construction if any is absent. The constructor is
 * private and only bind calls it, so a binding never holds a null view.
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

public final class ViewNameValueVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameValueNameTV;

  @NonNull
  public final TextView nameValueValueTV;

  private ViewNameValueVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameValueNameTV, @NonNull TextView nameValueValueTV) {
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
  public static ViewNameValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNameValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching happens only through the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_name_value_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNameValueVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewNameValueVerticalBinding((LinearLayout) rootView, nameValueNameTV,
          nameValueValueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
