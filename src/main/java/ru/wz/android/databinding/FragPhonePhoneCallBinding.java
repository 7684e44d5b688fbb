/*
 * Binds the frag_phone_phone_call layout, a ConstraintLayout root with two buttons, a description
 * text and a YourNumberView. inflate builds the tree from that layout and hands its root to bind.
 * bind may also be called on a tree inflated elsewhere, provided it has the same ids. The four
 * lookups run in declaration order and share one id variable, which on the failure path holds the
 * id of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.profile.phoneConfirm.fragments.YourNumberView;

public final class FragPhonePhoneCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button phoneCallAnotherMethodButton;

  @NonNull
  public final Button phoneCallButton;

  @NonNull
  public final TextView phoneCallDescriptionTV;

  @NonNull
  public final YourNumberView phoneCallYourNumberView;

  private FragPhonePhoneCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button phoneCallAnotherMethodButton, @NonNull Button phoneCallButton,
      @NonNull TextView phoneCallDescriptionTV,
      @NonNull YourNumberView phoneCallYourNumberView) {
    this.rootView = rootView;
    this.phoneCallAnotherMethodButton = phoneCallAnotherMethodButton;
    this.phoneCallButton = phoneCallButton;
    this.phoneCallDescriptionTV = phoneCallDescriptionTV;
    this.phoneCallYourNumberView = phoneCallYourNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhonePhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhonePhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_phone_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhonePhoneCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Both buttons are plain Button views told apart only by id, so the layout's ids alone
      // decide which field gets which button.
      id = R.id.phoneCallAnotherMethodButton;
      Button phoneCallAnotherMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallAnotherMethodButton == null) {
        break missingId;
      }

      id = R.id.phoneCallButton;
      Button phoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButton == null) {
        break missingId;
      }

      id = R.id.phoneCallDescriptionTV;
      TextView phoneCallDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallDescriptionTV == null) {
        break missingId;
      }

      id = R.id.phoneCallYourNumberView;
      // Like every lookup here, a match of the wrong class raises ClassCastException rather than
      // the missing-view error.
      YourNumberView phoneCallYourNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallYourNumberView == null) {
        break missingId;
      }

      // The root is never looked up by id; it is the view passed in, cast to ConstraintLayout.
      return new FragPhonePhoneCallBinding((ConstraintLayout) rootView,
          phoneCallAnotherMethodButton, phoneCallButton, phoneCallDescriptionTV,
          phoneCallYourNumberView);
    }
    // Trace: with phoneCallButton present but phoneCallDescriptionTV absent, id was last set to
    // phoneCallDescriptionTV, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
