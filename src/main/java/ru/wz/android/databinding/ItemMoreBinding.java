/*
 * Binds a menu-style row with an icon, a notification TextView and a text label inside a
 * ConstraintLayout. bind resolves the children by id in a fixed order and returns a binding only
 * when all are found. moreRoot is not a child but the root view itself.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreNotificationTV;

  /**
   * Refers to the same object as rootView and getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout moreRoot;

  @NonNull
  public final TextView moreText;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIcon,
      @NonNull TextView moreNotificationTV, @NonNull ConstraintLayout moreRoot,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreNotificationTV = moreNotificationTV;
    this.moreRoot = moreRoot;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      // The inflater was given attachToRoot false, so the view is added here. parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.moreNotificationTV;
      TextView moreNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (moreNotificationTV == null) {
        break missingId;
      }

      // There is no lookup here: moreRoot is the root cast to ConstraintLayout. This step can
      // never break out; it can only throw ClassCastException.
      ConstraintLayout moreRoot = (ConstraintLayout) rootView;

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, moreIcon, moreNotificationTV,
          moreRoot, moreText);
    }
    // id holds whichever lookup failed first, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
