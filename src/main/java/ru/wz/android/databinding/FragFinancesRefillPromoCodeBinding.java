/*
 * Binds the five required views of the frag_finances_refill_promo_code layout under a
 * ConstraintLayout root. Inflating creates the layout and delegates to bind. bind looks up the
 * close button, the code field, the progress bar, the send button and the title in that fixed
 * order. It returns a binding only when all five are present, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFinancesRefillPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promoCodeCloseButton;

  @NonNull
  public final EditText promoCodeET;

  @NonNull
  public final ProgressBar promoCodeProgress;

  @NonNull
  public final Button promoCodeSendButton;

  @NonNull
  public final TextView promoCodeTitleTV;

  private FragFinancesRefillPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView promoCodeCloseButton, @NonNull EditText promoCodeET,
      @NonNull ProgressBar promoCodeProgress, @NonNull Button promoCodeSendButton,
      @NonNull TextView promoCodeTitleTV) {
    this.rootView = rootView;
    this.promoCodeCloseButton = promoCodeCloseButton;
    this.promoCodeET = promoCodeET;
    this.promoCodeProgress = promoCodeProgress;
    this.promoCodeSendButton = promoCodeSendButton;
    this.promoCodeTitleTV = promoCodeTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesRefillPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesRefillPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout itself. A non-null parent still
    // provides its LayoutParams.
    View root = inflater.inflate(R.layout.frag_finances_refill_promo_code, parent, false);
    // Requires a non-null parent when true. Because the attach comes before bind, a missing view
    // still leaves the root added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesRefillPromoCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order matters only for the error message. For example, with promoCodeProgress and
    // promoCodeTitleTV both absent, the progress id is reported.
    missingId: {
      id = R.id.promoCodeCloseButton;
      ImageView promoCodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCloseButton == null) {
        break missingId;
      }

      id = R.id.promoCodeET;
      EditText promoCodeET = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeET == null) {
        break missingId;
      }

      id = R.id.promoCodeProgress;
      ProgressBar promoCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeProgress == null) {
        break missingId;
      }

      id = R.id.promoCodeSendButton;
      Button promoCodeSendButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSendButton == null) {
        break missingId;
      }

      id = R.id.promoCodeTitleTV;
      TextView promoCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitleTV == null) {
        break missingId;
      }

      // The ConstraintLayout cast mirrors getRoot's declared type, and a different root type fails
      // here with a ClassCastException.
      return new FragFinancesRefillPromoCodeBinding((ConstraintLayout) rootView,
          promoCodeCloseButton, promoCodeET, promoCodeProgress, promoCodeSendButton,
          promoCodeTitleTV);
    }
    // Only a break reaches this point, so id is the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
