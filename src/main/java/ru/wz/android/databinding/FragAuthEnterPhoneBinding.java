/*
 * Inflates the frag_auth_enter_phone layout and exposes its root plus a description TextView, a
 * FragmentContainerView and a send Button as typed fields. inflate builds the view tree and hands
 * it to bind, which checks each of the three children and then calls the private constructor. The
 * phoneEnterAuthConstraint field is not looked up; it is the root itself, so it can never trigger
 * the missing-view error.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragAuthEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout phoneEnterAuthConstraint;

  @NonNull
  public final TextView phoneEnterAuthDescription;

  @NonNull
  public final FragmentContainerView phoneEnterAuthView;

  @NonNull
  public final Button phoneEnterSendButton;

  /**
   * Private, and bind is the only caller, so rootView and phoneEnterAuthConstraint always refer to
   * the same object.
   */
  private FragAuthEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phoneEnterAuthConstraint,
      @NonNull TextView phoneEnterAuthDescription,
      @NonNull FragmentContainerView phoneEnterAuthView,
      @NonNull Button phoneEnterSendButton) {
    this.rootView = rootView;
    this.phoneEnterAuthConstraint = phoneEnterAuthConstraint;
    this.phoneEnterAuthDescription = phoneEnterAuthDescription;
    this.phoneEnterAuthView = phoneEnterAuthView;
    this.phoneEnterSendButton = phoneEnterSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAuthEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAuthEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate uses parent only for layout params. Attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_auth_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAuthEnterPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched for, because ViewBindings.findChildViewById only
      // searches below the root. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout phoneEnterAuthConstraint = (ConstraintLayout) rootView;

      id = R.id.phoneEnterAuthDescription;
      TextView phoneEnterAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterAuthDescription == null) {
        break missingId;
      }

      id = R.id.phoneEnterAuthView;
      FragmentContainerView phoneEnterAuthView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterAuthView == null) {
        break missingId;
      }

      id = R.id.phoneEnterSendButton;
      Button phoneEnterSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterSendButton == null) {
        break missingId;
      }

      return new FragAuthEnterPhoneBinding((ConstraintLayout) rootView, phoneEnterAuthConstraint,
          phoneEnterAuthDescription, phoneEnterAuthView, phoneEnterSendButton);
    }
    // Builds a message ending in id/phoneEnterSendButton when that button is the first child not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
