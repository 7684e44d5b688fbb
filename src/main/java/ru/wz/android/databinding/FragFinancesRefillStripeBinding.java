/*
 * Binds the five required views of the frag_finances_refill_stripe layout under a FrameLayout
 * root, including the Stripe SDK's CardInputWidget for card entry. The inflate overloads create
 * the layout and pass the root to bind. bind resolves the button, the card input, the main layout,
 * the progress bar and the total text in that order. It returns a complete binding, or throws a
 * NullPointerException naming the first id that could not be found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardInputWidget;

import ru.wz.android.R;

public final class FragFinancesRefillStripeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button stripeButton;

  /**
   * Typed as the Stripe library's CardInputWidget, so the layout must declare that exact widget
   * class under this id for the lookup to yield a usable reference.
   */
  @NonNull
  public final CardInputWidget stripeCardInput;

  @NonNull
  public final LinearLayout stripeMainLayout;

  @NonNull
  public final ProgressBar stripeProgress;

  @NonNull
  public final TextView stripeTotalTV;

  private FragFinancesRefillStripeBinding(@NonNull FrameLayout rootView,
      @NonNull Button stripeButton, @NonNull CardInputWidget stripeCardInput,
      @NonNull LinearLayout stripeMainLayout, @NonNull ProgressBar stripeProgress,
      @NonNull TextView stripeTotalTV) {
    this.rootView = rootView;
    this.stripeButton = stripeButton;
    this.stripeCardInput = stripeCardInput;
    this.stripeMainLayout = stripeMainLayout;
    this.stripeProgress = stripeProgress;
    this.stripeTotalTV = stripeTotalTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesRefillStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesRefillStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned View is the layout root and not parent. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.frag_finances_refill_stripe, parent, false);
    // A null parent with a true flag fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesRefillStripeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first absent view is reported. For example, if stripeCardInput and stripeTotalTV
    // are both missing, the card input's id appears in the message.
    missingId: {
      id = R.id.stripeButton;
      Button stripeButton = ViewBindings.findChildViewById(rootView, id);
      if (stripeButton == null) {
        break missingId;
      }

      id = R.id.stripeCardInput;
      CardInputWidget stripeCardInput = ViewBindings.findChildViewById(rootView, id);
      if (stripeCardInput == null) {
        break missingId;
      }

      id = R.id.stripeMainLayout;
      LinearLayout stripeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeMainLayout == null) {
        break missingId;
      }

      id = R.id.stripeProgress;
      ProgressBar stripeProgress = ViewBindings.findChildViewById(rootView, id);
      if (stripeProgress == null) {
        break missingId;
      }

      id = R.id.stripeTotalTV;
      TextView stripeTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (stripeTotalTV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, because this cast throws a ClassCastException for any
      // other type, matching getRoot's return type.
      return new FragFinancesRefillStripeBinding((FrameLayout) rootView, stripeButton,
          stripeCardInput, stripeMainLayout, stripeProgress, stripeTotalTV);
    }
    // id still holds the failing id when control breaks out. It is resolved to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
