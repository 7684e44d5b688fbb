/*
 * Binds the price-entry layout: inflate builds the view tree from R.layout.select_price_layout and
 * passes its root to bind, which looks up six required child views by ID and keeps them in public
 * final fields next to the RelativeLayout root. Every instance comes out of bind, so all six
 * references are non-null. A layout that lacks any of them fails at creation with a
 * NullPointerException naming the first missing ID, instead of failing later where a view is used.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class SelectPriceLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedTextInputEditText createOrderPriceET;

  @NonNull
  public final LinearLayout createOrderPriceEditLayout;

  @NonNull
  public final TextView createOrderPriceFinanceHintTV;

  @NonNull
  public final CTextInputLayout createOrderPriceInputLayout;

  @NonNull
  public final TextView createOrderPriceNewbieWarningTV;

  @NonNull
  public final RecommendedPricesView createOrderPriceRecommendedView;

  private SelectPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedTextInputEditText createOrderPriceET,
      @NonNull LinearLayout createOrderPriceEditLayout,
      @NonNull TextView createOrderPriceFinanceHintTV,
      @NonNull CTextInputLayout createOrderPriceInputLayout,
      @NonNull TextView createOrderPriceNewbieWarningTV,
      @NonNull RecommendedPricesView createOrderPriceRecommendedView) {
    this.rootView = rootView;
    this.createOrderPriceET = createOrderPriceET;
    this.createOrderPriceEditLayout = createOrderPriceEditLayout;
    this.createOrderPriceFinanceHintTV = createOrderPriceFinanceHintTV;
    this.createOrderPriceInputLayout = createOrderPriceInputLayout;
    this.createOrderPriceNewbieWarningTV = createOrderPriceNewbieWarningTV;
    this.createOrderPriceRecommendedView = createOrderPriceRecommendedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than the
    // parent, while still letting parent shape the root's LayoutParams; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.select_price_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so after the block
    // id names the first absent view: if only createOrderPriceFinanceHintTV is missing, two
    // lookups pass, id is set to its ID, and the thrown message carries that resource's full name.
    missingId: {
      id = R.id.createOrderPriceET;
      FixedTextInputEditText createOrderPriceET = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceET == null) {
        break missingId;
      }

      id = R.id.createOrderPriceEditLayout;
      LinearLayout createOrderPriceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceEditLayout == null) {
        break missingId;
      }

      id = R.id.createOrderPriceFinanceHintTV;
      TextView createOrderPriceFinanceHintTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceFinanceHintTV == null) {
        break missingId;
      }

      id = R.id.createOrderPriceInputLayout;
      CTextInputLayout createOrderPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderPriceNewbieWarningTV;
      TextView createOrderPriceNewbieWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceNewbieWarningTV == null) {
        break missingId;
      }

      id = R.id.createOrderPriceRecommendedView;
      RecommendedPricesView createOrderPriceRecommendedView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceRecommendedView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SelectPriceLayoutBinding((RelativeLayout) rootView, createOrderPriceET,
          createOrderPriceEditLayout, createOrderPriceFinanceHintTV, createOrderPriceInputLayout,
          createOrderPriceNewbieWarningTV, createOrderPriceRecommendedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
