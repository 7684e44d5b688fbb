/*
 * Maps layout frag_phone_code_send onto a binding whose ConstraintLayout root holds a Lottie
 * animation view, two buttons, a description TextView and a YourNumberView. inflate creates the
 * tree and delegates to bind, which looks up the five views in order. It constructs the binding
 * only when each one is present; the first missing one is named in a thrown NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;

import ru.wz.android.R;
import ru.wz.android.profile.phoneConfirm.fragments.YourNumberView;

public final class FragPhoneCodeSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID frag_code_send_image, whose snake-case name differs from this field's
   * camel-case one. Search the layout for that ID, not for the field name.
   */
  @NonNull
  public final LottieAnimationView fragCodeSendImage;

  @NonNull
  public final Button phoneCodeSendAnotherMethodButton;

  @NonNull
  public final Button phoneCodeSendButton;

  @NonNull
  public final TextView phoneCodeSendDescriptionTV;

  @NonNull
  public final YourNumberView phoneCodeSendYourNumberView;

  /**
   * Private, so the binding is only created by bind after all five views are found.
   */
  private FragPhoneCodeSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fragCodeSendImage,
      @NonNull Button phoneCodeSendAnotherMethodButton, @NonNull Button phoneCodeSendButton,
      @NonNull TextView phoneCodeSendDescriptionTV,
      @NonNull YourNumberView phoneCodeSendYourNumberView) {
    this.rootView = rootView;
    this.fragCodeSendImage = fragCodeSendImage;
    this.phoneCodeSendAnotherMethodButton = phoneCodeSendAnotherMethodButton;
    this.phoneCodeSendButton = phoneCodeSendButton;
    this.phoneCodeSendDescriptionTV = phoneCodeSendDescriptionTV;
    this.phoneCodeSendYourNumberView = phoneCodeSendYourNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneCodeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the view detached and its root layout_* attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneCodeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_phone_code_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneCodeSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Looked up first, so a layout lacking all five IDs reports frag_code_send_image.
      id = R.id.frag_code_send_image;
      LottieAnimationView fragCodeSendImage = ViewBindings.findChildViewById(rootView, id);
      if (fragCodeSendImage == null) {
        break missingId;
      }

      id = R.id.phoneCodeSendAnotherMethodButton;
      Button phoneCodeSendAnotherMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeSendAnotherMethodButton == null) {
        break missingId;
      }

      id = R.id.phoneCodeSendButton;
      Button phoneCodeSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeSendButton == null) {
        break missingId;
      }

      id = R.id.phoneCodeSendDescriptionTV;
      TextView phoneCodeSendDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeSendDescriptionTV == null) {
        break missingId;
      }

      id = R.id.phoneCodeSendYourNumberView;
      YourNumberView phoneCodeSendYourNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeSendYourNumberView == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed.
      return new FragPhoneCodeSendBinding((ConstraintLayout) rootView, fragCodeSendImage,
          phoneCodeSendAnotherMethodButton, phoneCodeSendButton, phoneCodeSendDescriptionTV,
          phoneCodeSendYourNumberView);
    }
    // With phoneCodeSendButton missing, the first two lookups pass and the message names
    // phoneCodeSendButton; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
