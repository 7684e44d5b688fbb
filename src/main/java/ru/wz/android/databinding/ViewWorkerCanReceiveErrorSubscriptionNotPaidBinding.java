/*
 * Gives typed access to a LinearLayout-rooted layout with fifteen child views: eight text views,
 * one of them a CrossedTextView from this project, plus a button, an image, a progress bar and a
 * ConstraintLayout and ScrollView that sit inside the tree. The inflate overloads build the tree
 * from R.layout.view_worker_can_receive_error_subscription_not_paid and hand its root to bind.
 * bind resolves every child by id in a fixed order, aborts on the first absent one, and otherwise
 * passes all sixteen references to the private constructor. workerCanReceiveErrorDefaultLayout is
 * the root itself, so it and getRoot return the same object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CrossedTextView;

public final class ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workerCanReceiveErrorBonusTV;

  @NonNull
  public final Button workerCanReceiveErrorButton;

  /**
   * Same object as rootView: bind assigns the root here without a lookup, so this field cannot be
   * the missing view.
   */
  @NonNull
  public final LinearLayout workerCanReceiveErrorDefaultLayout;

  @NonNull
  public final TextView workerCanReceiveErrorDurationTV;

  @NonNull
  public final ImageView workerCanReceiveErrorIconIV;

  @NonNull
  public final TextView workerCanReceiveErrorNextPayDateTV;

  /**
   * Typed as the project class CrossedTextView, so bind casts to it. A plain TextView under this
   * id would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CrossedTextView workerCanReceiveErrorPriceDiscountFullTV;

  @NonNull
  public final TextView workerCanReceiveErrorPriceDiscountTV;

  @NonNull
  public final TextView workerCanReceiveErrorPriceTV;

  @NonNull
  public final ProgressBar workerCanReceiveErrorProgressBar;

  /**
   * A container inside the root, found like any other child. The views nested in it are fields of
   * their own, because findViewById searches the whole subtree and not just direct children.
   */
  @NonNull
  public final ConstraintLayout workerCanReceiveErrorSubNotPaidConstraintLayout;

  /**
   * Found by id like the other children; a view nested inside this scroll view is still reachable
   * by the lookups in bind.
   */
  @NonNull
  public final ScrollView workerCanReceiveErrorSubNotPaidScrollView;

  @NonNull
  public final TextView workerCanReceiveErrorTextTV;

  @NonNull
  public final TextView workerCanReceiveErrorTimerTV;

  @NonNull
  public final TextView workerCanReceiveErrorTitleTV;

  /**
   * Eight parameters are TextView and one is a subtype of it, so call sites are checked only by
   * position. The order here must match the order of arguments in bind's return statement.
   */
  private ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding(@NonNull LinearLayout rootView,
                                                              @NonNull TextView workerCanReceiveErrorBonusTV,
                                                              @NonNull Button workerCanReceiveErrorButton,
                                                              @NonNull LinearLayout workerCanReceiveErrorDefaultLayout,
                                                              @NonNull TextView workerCanReceiveErrorDurationTV,
                                                              @NonNull ImageView workerCanReceiveErrorIconIV,
                                                              @NonNull TextView workerCanReceiveErrorNextPayDateTV,
                                                              @NonNull CrossedTextView workerCanReceiveErrorPriceDiscountFullTV,
                                                              @NonNull TextView workerCanReceiveErrorPriceDiscountTV,
                                                              @NonNull TextView workerCanReceiveErrorPriceTV,
                                                              @NonNull ProgressBar workerCanReceiveErrorProgressBar,
                                                              @NonNull ConstraintLayout workerCanReceiveErrorSubNotPaidConstraintLayout,
                                                              @NonNull ScrollView workerCanReceiveErrorSubNotPaidScrollView,
                                                              @NonNull TextView workerCanReceiveErrorTextTV,
                                                              @NonNull TextView workerCanReceiveErrorTimerTV,
                                                              @NonNull TextView workerCanReceiveErrorTitleTV) {
    this.rootView = rootView;
    this.workerCanReceiveErrorBonusTV = workerCanReceiveErrorBonusTV;
    this.workerCanReceiveErrorButton = workerCanReceiveErrorButton;
    this.workerCanReceiveErrorDefaultLayout = workerCanReceiveErrorDefaultLayout;
    this.workerCanReceiveErrorDurationTV = workerCanReceiveErrorDurationTV;
    this.workerCanReceiveErrorIconIV = workerCanReceiveErrorIconIV;
    this.workerCanReceiveErrorNextPayDateTV = workerCanReceiveErrorNextPayDateTV;
    this.workerCanReceiveErrorPriceDiscountFullTV = workerCanReceiveErrorPriceDiscountFullTV;
    this.workerCanReceiveErrorPriceDiscountTV = workerCanReceiveErrorPriceDiscountTV;
    this.workerCanReceiveErrorPriceTV = workerCanReceiveErrorPriceTV;
    this.workerCanReceiveErrorProgressBar = workerCanReceiveErrorProgressBar;
    this.workerCanReceiveErrorSubNotPaidConstraintLayout = workerCanReceiveErrorSubNotPaidConstraintLayout;
    this.workerCanReceiveErrorSubNotPaidScrollView = workerCanReceiveErrorSubNotPaidScrollView;
    this.workerCanReceiveErrorTextTV = workerCanReceiveErrorTextTV;
    this.workerCanReceiveErrorTimerTV = workerCanReceiveErrorTimerTV;
    this.workerCanReceiveErrorTitleTV = workerCanReceiveErrorTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached tree with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields matching layout params, while attachment is done separately by
    // addView. A true attachToParent needs a non-null parent, or the call below fails.
    View root = inflater.inflate(R.layout.view_worker_can_receive_error_subscription_not_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit to the error code, with id holding
    // the id that failed.
    missingId: {
      // Fourteen lookups run in this order and the first null wins. For example, with both the
      // price and timer views absent, the check on R.id.workerCanReceiveErrorPriceTV breaks first,
      // so only the price view is reported.
      id = R.id.workerCanReceiveErrorBonusTV;
      TextView workerCanReceiveErrorBonusTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorBonusTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorButton;
      Button workerCanReceiveErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorButton == null) {
        break missingId;
      }

      // The root is cast here, after the bonus and button checks. A root that is not a
      // LinearLayout throws ClassCastException at this point, before any later view is checked.
      LinearLayout workerCanReceiveErrorDefaultLayout = (LinearLayout) rootView;

      id = R.id.workerCanReceiveErrorDurationTV;
      TextView workerCanReceiveErrorDurationTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorDurationTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorIconIV;
      ImageView workerCanReceiveErrorIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorIconIV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorNextPayDateTV;
      TextView workerCanReceiveErrorNextPayDateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorNextPayDateTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorPriceDiscountFullTV;
      // Cast to the project subtype, unlike the neighbouring plain TextView lookups.
      CrossedTextView workerCanReceiveErrorPriceDiscountFullTV = (CrossedTextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorPriceDiscountFullTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorPriceDiscountTV;
      TextView workerCanReceiveErrorPriceDiscountTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorPriceDiscountTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorPriceTV;
      TextView workerCanReceiveErrorPriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorPriceTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorProgressBar;
      ProgressBar workerCanReceiveErrorProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorProgressBar == null) {
        break missingId;
      }

      // Nested containers are located the same way as leaf views: a missing one stops bind just as
      // a missing text view would.
      id = R.id.workerCanReceiveErrorSubNotPaidConstraintLayout;
      ConstraintLayout workerCanReceiveErrorSubNotPaidConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorSubNotPaidConstraintLayout == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorSubNotPaidScrollView;
      ScrollView workerCanReceiveErrorSubNotPaidScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorSubNotPaidScrollView == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorTextTV;
      TextView workerCanReceiveErrorTextTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorTextTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorTimerTV;
      TextView workerCanReceiveErrorTimerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorTimerTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorTitleTV;
      TextView workerCanReceiveErrorTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorTitleTV == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Swapping two of the TextView arguments would
      // still compile but bind the text views to the wrong fields, for example showing a price in
      // the timer field.
      return new ViewWorkerCanReceiveErrorSubscriptionNotPaidBinding((LinearLayout) rootView,
          workerCanReceiveErrorBonusTV, workerCanReceiveErrorButton,
          workerCanReceiveErrorDefaultLayout, workerCanReceiveErrorDurationTV,
          workerCanReceiveErrorIconIV, workerCanReceiveErrorNextPayDateTV,
          workerCanReceiveErrorPriceDiscountFullTV, workerCanReceiveErrorPriceDiscountTV,
          workerCanReceiveErrorPriceTV, workerCanReceiveErrorProgressBar,
          workerCanReceiveErrorSubNotPaidConstraintLayout,
          workerCanReceiveErrorSubNotPaidScrollView, workerCanReceiveErrorTextTV,
          workerCanReceiveErrorTimerTV, workerCanReceiveErrorTitleTV);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the first
    // missing id, so the message points straight at that view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
