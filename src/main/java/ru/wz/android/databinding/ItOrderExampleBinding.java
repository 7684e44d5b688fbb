/*
 * Binds the it_order_example layout, a CardView holding duration and price icon-text pairs and a
 * text view, to typed fields. The inflate overloads create the tree and call bind. bind checks the
 * five children in order and stops at the first one it cannot find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItOrderExampleBinding implements ViewBinding {
  /**
   * The card itself. bind casts the given view to CardView after the five lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView orderExampleDurationIV;

  @NonNull
  public final TextView orderExampleDurationTV;

  @NonNull
  public final ImageView orderExamplePriceIV;

  @NonNull
  public final TextView orderExamplePriceTV;

  @NonNull
  public final TextView orderExampleTextTV;

  /**
   * Private, and reached only from bind once all five children are non-null.
   */
  private ItOrderExampleBinding(@NonNull CardView rootView,
      @NonNull ImageView orderExampleDurationIV, @NonNull TextView orderExampleDurationTV,
      @NonNull ImageView orderExamplePriceIV, @NonNull TextView orderExamplePriceTV,
      @NonNull TextView orderExampleTextTV) {
    this.rootView = rootView;
    this.orderExampleDurationIV = orderExampleDurationIV;
    this.orderExampleDurationTV = orderExampleDurationTV;
    this.orderExamplePriceIV = orderExamplePriceIV;
    this.orderExamplePriceTV = orderExamplePriceTV;
    this.orderExampleTextTV = orderExampleTextTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItOrderExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItOrderExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is added by hand only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.it_order_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItOrderExampleBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. If the price text view is the first one missing, the two
    // duration lookups and the price icon lookup pass, id becomes R.id.orderExamplePriceTV, and
    // the exception names that resource.
    int id;
    missingId: {
      id = R.id.orderExampleDurationIV;
      ImageView orderExampleDurationIV = ViewBindings.findChildViewById(rootView, id);
      if (orderExampleDurationIV == null) {
        break missingId;
      }

      id = R.id.orderExampleDurationTV;
      TextView orderExampleDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (orderExampleDurationTV == null) {
        break missingId;
      }

      id = R.id.orderExamplePriceIV;
      ImageView orderExamplePriceIV = ViewBindings.findChildViewById(rootView, id);
      if (orderExamplePriceIV == null) {
        break missingId;
      }

      id = R.id.orderExamplePriceTV;
      TextView orderExamplePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (orderExamplePriceTV == null) {
        break missingId;
      }

      id = R.id.orderExampleTextTV;
      TextView orderExampleTextTV = ViewBindings.findChildViewById(rootView, id);
      if (orderExampleTextTV == null) {
        break missingId;
      }

      // All five views were found. The CardView cast is the last point at which bind can fail.
      return new ItOrderExampleBinding((CardView) rootView, orderExampleDurationIV,
          orderExampleDurationTV, orderExamplePriceIV, orderExamplePriceTV, orderExampleTextTV);
    }
    // Only reached via break, with id still set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
