/*
 * Binds the price page layout of order creation to typed references: a ConstraintLayout root, a
 * price text input and its layout, two text labels, a hint view, a recommended-prices view, a
 * progress bar and a Group. inflate turns the layout resource into a view tree and hands it to
 * bind. bind resolves the eight children by id in a fixed order, then either builds a binding
 * whose fields never change or throws an exception naming the first id that was not found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.views.CreateOrderHintView;
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragCreateOrderPricePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedTextInputEditText createOrderPriceET;

  @NonNull
  public final TextView createOrderPriceFinanceHintTV;

  @NonNull
  public final CreateOrderHintView createOrderPriceHintView;

  @NonNull
  public final CTextInputLayout createOrderPriceInputLayout;

  /**
   * A ConstraintLayout Group: visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group createOrderPriceMainGroup;

  @NonNull
  public final TextView createOrderPriceMinRecommendedWarningTV;

  @NonNull
  public final ProgressBar createOrderPriceProgress;

  @NonNull
  public final RecommendedPricesView createOrderPriceRecommendedView;

  /**
   * Private, so bind is the only caller. Each argument has already passed a null check, which
   * keeps every public field non-null for the life of the binding.
   */
  private FragCreateOrderPricePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedTextInputEditText createOrderPriceET,
      @NonNull TextView createOrderPriceFinanceHintTV,
      @NonNull CreateOrderHintView createOrderPriceHintView,
      @NonNull CTextInputLayout createOrderPriceInputLayout,
      @NonNull Group createOrderPriceMainGroup,
      @NonNull TextView createOrderPriceMinRecommendedWarningTV,
      @NonNull ProgressBar createOrderPriceProgress,
      @NonNull RecommendedPricesView createOrderPriceRecommendedView) {
    this.rootView = rootView;
    this.createOrderPriceET = createOrderPriceET;
    this.createOrderPriceFinanceHintTV = createOrderPriceFinanceHintTV;
    this.createOrderPriceHintView = createOrderPriceHintView;
    this.createOrderPriceInputLayout = createOrderPriceInputLayout;
    this.createOrderPriceMainGroup = createOrderPriceMainGroup;
    this.createOrderPriceMinRecommendedWarningTV = createOrderPriceMinRecommendedWarningTV;
    this.createOrderPriceProgress = createOrderPriceProgress;
    this.createOrderPriceRecommendedView = createOrderPriceRecommendedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderPricePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent layout params; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderPricePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent. A non-null parent
    // still determines the root's layout params.
    View root = inflater.inflate(R.layout.frag_create_order_price_page, parent, false);
    // Attaching with a true flag needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderPricePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createOrderPriceET;
      // findChildViewById returns null when no descendant has this id. A view of another class
      // under the id fails with ClassCastException on assignment instead.
      FixedTextInputEditText createOrderPriceET = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceET == null) {
        break missingId;
      }

      id = R.id.createOrderPriceFinanceHintTV;
      TextView createOrderPriceFinanceHintTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceFinanceHintTV == null) {
        break missingId;
      }

      id = R.id.createOrderPriceHintView;
      CreateOrderHintView createOrderPriceHintView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceHintView == null) {
        break missingId;
      }

      id = R.id.createOrderPriceInputLayout;
      CTextInputLayout createOrderPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderPriceMainGroup;
      Group createOrderPriceMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceMainGroup == null) {
        break missingId;
      }

      id = R.id.createOrderPriceMinRecommendedWarningTV;
      TextView createOrderPriceMinRecommendedWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceMinRecommendedWarningTV == null) {
        break missingId;
      }

      id = R.id.createOrderPriceProgress;
      ProgressBar createOrderPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceProgress == null) {
        break missingId;
      }

      id = R.id.createOrderPriceRecommendedView;
      RecommendedPricesView createOrderPriceRecommendedView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceRecommendedView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragCreateOrderPricePageBinding((ConstraintLayout) rootView, createOrderPriceET,
          createOrderPriceFinanceHintTV, createOrderPriceHintView, createOrderPriceInputLayout,
          createOrderPriceMainGroup, createOrderPriceMinRecommendedWarningTV,
          createOrderPriceProgress, createOrderPriceRecommendedView);
    }
    // id still holds the value set just before the failed lookup. For example, with both the
    // warning label and the progress bar missing, the message ends in
    // id/createOrderPriceMinRecommendedWarningTV, because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
