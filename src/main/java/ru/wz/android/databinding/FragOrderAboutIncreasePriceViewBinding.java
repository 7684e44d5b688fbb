/*
 * Binds frag_order_about_increase_price_view, a LinearLayout tree with close and OK buttons, two
 * text views, a text input layout, an edit text and a RecommendedPricesView, to public final
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up the seven
 * ids in declaration order, stops at the first that is absent, and throws a NullPointerException
 * carrying that id's resource name. Only bind reaches the private constructor, so every binding
 * holds all seven views plus the root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragOrderAboutIncreasePriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton increasePriceCloseButton;

  @NonNull
  public final TextView increasePriceDescription;

  /**
   * The edit text and the CTextInputLayout are each found by their own id. bind checks only that
   * each exists under the root, not how they nest.
   */
  @NonNull
  public final FixedTextInputEditText increasePriceEditText;

  @NonNull
  public final CTextInputLayout increasePriceInputLayout;

  @NonNull
  public final Button increasePriceOkButton;

  @NonNull
  public final RecommendedPricesView increasePriceRecommendedPrices;

  @NonNull
  public final TextView increasePriceSumTextView;

  private FragOrderAboutIncreasePriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton increasePriceCloseButton,
      @NonNull TextView increasePriceDescription, @NonNull FixedTextInputEditText increasePriceEditText,
      @NonNull CTextInputLayout increasePriceInputLayout, @NonNull Button increasePriceOkButton,
      @NonNull RecommendedPricesView increasePriceRecommendedPrices,
      @NonNull TextView increasePriceSumTextView) {
    this.rootView = rootView;
    this.increasePriceCloseButton = increasePriceCloseButton;
    this.increasePriceDescription = increasePriceDescription;
    this.increasePriceEditText = increasePriceEditText;
    this.increasePriceInputLayout = increasePriceInputLayout;
    this.increasePriceOkButton = increasePriceOkButton;
    this.increasePriceRecommendedPrices = increasePriceRecommendedPrices;
    this.increasePriceSumTextView = increasePriceSumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderAboutIncreasePriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderAboutIncreasePriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.frag_order_about_increase_price_view, parent, false);
    if (attachToParent) {
      // Manual attach. Reaching this line with a null parent throws NullPointerException, so
      // attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderAboutIncreasePriceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.increasePriceCloseButton;
      ImageButton increasePriceCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceCloseButton == null) {
        break missingId;
      }

      id = R.id.increasePriceDescription;
      TextView increasePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceDescription == null) {
        break missingId;
      }

      id = R.id.increasePriceEditText;
      FixedTextInputEditText increasePriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceEditText == null) {
        break missingId;
      }

      id = R.id.increasePriceInputLayout;
      CTextInputLayout increasePriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceInputLayout == null) {
        break missingId;
      }

      id = R.id.increasePriceOkButton;
      Button increasePriceOkButton = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceOkButton == null) {
        break missingId;
      }

      id = R.id.increasePriceRecommendedPrices;
      RecommendedPricesView increasePriceRecommendedPrices = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceRecommendedPrices == null) {
        break missingId;
      }

      id = R.id.increasePriceSumTextView;
      TextView increasePriceSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (increasePriceSumTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout's root
      // to be a LinearLayout, matching the return type of getRoot.
      return new FragOrderAboutIncreasePriceViewBinding((LinearLayout) rootView,
          increasePriceCloseButton, increasePriceDescription, increasePriceEditText,
          increasePriceInputLayout, increasePriceOkButton, increasePriceRecommendedPrices,
          increasePriceSumTextView);
    }
    // The labeled block can only be left early by break, so here id is the last one assigned. For
    // example, it is R.id.increasePriceEditText if the close button and description were found but
    // the edit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
