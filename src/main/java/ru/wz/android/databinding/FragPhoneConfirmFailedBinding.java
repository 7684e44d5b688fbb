/*
 * Maps layout frag_phone_confirm_failed onto a binding. inflate builds the ConstraintLayout tree
 * and passes it to bind, which finds a button, an image view and a title text view by ID and
 * stores them as final fields. If any of the three is absent, bind throws a NullPointerException
 * naming it instead of returning a binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragPhoneConfirmFailedBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button phoneConfirmFailedButton;

  @NonNull
  public final ImageView phoneConfirmFailedIV;

  @NonNull
  public final TextView phoneConfirmFailedTitleTV;

  private FragPhoneConfirmFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button phoneConfirmFailedButton, @NonNull ImageView phoneConfirmFailedIV,
      @NonNull TextView phoneConfirmFailedTitleTV) {
    this.rootView = rootView;
    this.phoneConfirmFailedButton = phoneConfirmFailedButton;
    this.phoneConfirmFailedIV = phoneConfirmFailedIV;
    this.phoneConfirmFailedTitleTV = phoneConfirmFailedTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneConfirmFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached and its root layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneConfirmFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when asked for, happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.frag_phone_confirm_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneConfirmFailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The button is looked up first, then the image and the title, and the first absent one is
      // the ID reported.
      id = R.id.phoneConfirmFailedButton;
      Button phoneConfirmFailedButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmFailedButton == null) {
        break missingId;
      }

      id = R.id.phoneConfirmFailedIV;
      ImageView phoneConfirmFailedIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmFailedIV == null) {
        break missingId;
      }

      id = R.id.phoneConfirmFailedTitleTV;
      TextView phoneConfirmFailedTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmFailedTitleTV == null) {
        break missingId;
      }

      return new FragPhoneConfirmFailedBinding((ConstraintLayout) rootView, phoneConfirmFailedButton,
          phoneConfirmFailedIV, phoneConfirmFailedTitleTV);
    }
    // For example, if only phoneConfirmFailedTitleTV is missing, the first two lookups pass and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
