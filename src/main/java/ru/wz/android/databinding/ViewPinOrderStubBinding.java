/*
 * Holds typed references to the five child views of the pin-order stub layout, so callers reach
 * them without repeated id lookups. inflate adds the layout's views straight into the given parent
 * and then binds against that parent, so the parent itself becomes the root. bind resolves each id
 * in a fixed order and stops at the first one it cannot find, putting that view's resource name in
 * the exception.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.candidates.views.PinOrderCardView;

public final class ViewPinOrderStubBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate, this is the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView pinOrderStubAnimationView;

  @NonNull
  public final PinOrderCardView pinOrderStubCardView;

  @NonNull
  public final TextView pinOrderStubTextTV;

  @NonNull
  public final TextView pinOrderStubTitleTV;

  @NonNull
  public final TextView pinOrderStubViewsTV;

  private ViewPinOrderStubBinding(@NonNull View rootView,
      @NonNull LottieAnimationView pinOrderStubAnimationView,
      @NonNull PinOrderCardView pinOrderStubCardView, @NonNull TextView pinOrderStubTextTV,
      @NonNull TextView pinOrderStubTitleTV, @NonNull TextView pinOrderStubViewsTV) {
    this.rootView = rootView;
    this.pinOrderStubAnimationView = pinOrderStubAnimationView;
    this.pinOrderStubCardView = pinOrderStubCardView;
    this.pinOrderStubTextTV = pinOrderStubTextTV;
    this.pinOrderStubTitleTV = pinOrderStubTitleTV;
    this.pinOrderStubViewsTV = pinOrderStubViewsTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the two-argument LayoutInflater.inflate attaches the inflated
   * views to a non-null root. The binding is then made over parent, and there is no detached
   * variant.
   */
  @NonNull
  public static ViewPinOrderStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pin_order_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPinOrderStubBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the id that was not found. For example, if the card view is missing, the block exits
    // with id equal to R.id.pinOrderStubCardView, and that resource name goes into the message.
    missingId: {
      id = R.id.pinOrderStubAnimationView;
      LottieAnimationView pinOrderStubAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderStubAnimationView == null) {
        break missingId;
      }

      id = R.id.pinOrderStubCardView;
      PinOrderCardView pinOrderStubCardView = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderStubCardView == null) {
        break missingId;
      }

      id = R.id.pinOrderStubTextTV;
      TextView pinOrderStubTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderStubTextTV == null) {
        break missingId;
      }

      id = R.id.pinOrderStubTitleTV;
      TextView pinOrderStubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderStubTitleTV == null) {
        break missingId;
      }

      id = R.id.pinOrderStubViewsTV;
      TextView pinOrderStubViewsTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderStubViewsTV == null) {
        break missingId;
      }

      return new ViewPinOrderStubBinding(rootView, pinOrderStubAnimationView, pinOrderStubCardView,
          pinOrderStubTextTV, pinOrderStubTitleTV, pinOrderStubViewsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
