/*
 * Binds one numbered step of a notifications help list: a LinearLayout holding a step number
 * TextView and a step text TextView. bind finds both by id and throws if either is missing; the
 * inflate overloads only create the view tree and forward it.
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

public final class ItemNotificationsHelpStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpStepNumber;

  @NonNull
  public final TextView helpStepText;

  private ItemNotificationsHelpStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpStepNumber, @NonNull TextView helpStepText) {
    this.rootView = rootView;
    this.helpStepNumber = helpStepNumber;
    this.helpStepText = helpStepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsHelpStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsHelpStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notifications_help_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsHelpStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The number is looked up first, so it is the one named if both are missing.
      id = R.id.helpStepNumber;
      TextView helpStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (helpStepNumber == null) {
        break missingId;
      }

      id = R.id.helpStepText;
      TextView helpStepText = ViewBindings.findChildViewById(rootView, id);
      if (helpStepText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemNotificationsHelpStepBinding((LinearLayout) rootView, helpStepNumber,
          helpStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
