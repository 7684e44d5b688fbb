/*
 * Binds the order-not-available layout, a LinearLayout root holding one required Button. inflate
 * produces the root and calls bind. bind needs only a single lookup, so it checks and throws
 * inline instead of using a labeled block.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewOrderNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button orderNotAvailableFindAnotherBtn;

  @NonNull
  public final LinearLayout orderNotAvailableRootView;

  private ViewOrderNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull Button orderNotAvailableFindAnotherBtn,
      @NonNull LinearLayout orderNotAvailableRootView) {
    this.rootView = rootView;
    this.orderNotAvailableFindAnotherBtn = orderNotAvailableFindAnotherBtn;
    this.orderNotAvailableRootView = orderNotAvailableRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_not_available, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderNotAvailableBinding bind(@NonNull View rootView) {
    // Only this button is looked up among the children. A null result means the id is not found
    // under the root, and the method throws before building anything.
    Button orderNotAvailableFindAnotherBtn = ViewBindings.findChildViewById(rootView, R.id.orderNotAvailableFindAnotherBtn);
    if (orderNotAvailableFindAnotherBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.orderNotAvailableFindAnotherBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself is exposed again under this field, so orderNotAvailableRootView and
    // getRoot() return the same LinearLayout. The cast throws ClassCastException for any other
    // root type.
    LinearLayout orderNotAvailableRootView = (LinearLayout) rootView;

    return new ViewOrderNotAvailableBinding((LinearLayout) rootView, orderNotAvailableFindAnotherBtn,
        orderNotAvailableRootView);
  }
}
