/*
 * Maps the act_order_negotiate layout to typed fields: inflate creates the views, bind resolves
 * seventeen child IDs one after another, and the private constructor keeps the results. Only the
 * toolbar is an included layout, so it alone is wrapped in a ToolbarBinding; the other sixteen are
 * held as views of each field's class, including the app's own input and fund-distribution
 * classes. Lookups run in the order the fields are declared, so when several views are missing,
 * the error names the first absent one in that order. Once built, an instance never changes which
 * views it refers to.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.controlOrder.views.ViewFundDistribution;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class ActOrderNegotiateBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so this and getRoot are typed to it; any other
   * root class throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is not drawn and only gives other views a line to constrain
   * against, yet bind still treats it as a required child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;

  @NonNull
  public final Button negotiationAcceptBtn;

  @NonNull
  public final Button negotiationChangeBtn;

  @NonNull
  public final FixedTextInputEditText negotiationCommentET;

  @NonNull
  public final CTextInputLayout negotiationCommentInputLayout;

  @NonNull
  public final TextView negotiationDescriptionTV;

  /**
   * An app view class found directly under its ID; unlike the toolbar, it is not wrapped in a
   * nested binding.
   */
  @NonNull
  public final ViewFundDistribution negotiationFundDistribution;

  @NonNull
  public final View negotiationHorizontalStick;

  @NonNull
  public final ProgressBar negotiationLoader;

  /**
   * The androidx NestedScrollView rather than the platform ScrollView, which lets it take part in
   * nested scrolling with scrolling children or parents.
   */
  @NonNull
  public final NestedScrollView negotiationMainLayout;

  @NonNull
  public final TextView negotiationOfferCheckTV;

  @NonNull
  public final FixedTextInputEditText negotiationOfferET;

  @NonNull
  public final TextView negotiationOfferHintTV;

  @NonNull
  public final CTextInputLayout negotiationOfferInputLayout;

  @NonNull
  public final Button negotiationReturnToWorkBtn;

  /**
   * A nested binding made by ToolbarBinding.bind from the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding negotiationToolbar;

  /**
   * The second Guideline; it is looked up last, after the toolbar binding has already been built.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideline;

  /**
   * Private, so the only caller is bind, which passes seventeen views already checked for null
   * plus the cast root.
   */
  private ActOrderNegotiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Guideline leftGuideline,
      @NonNull Button negotiationAcceptBtn, @NonNull Button negotiationChangeBtn,
      @NonNull FixedTextInputEditText negotiationCommentET,
      @NonNull CTextInputLayout negotiationCommentInputLayout,
      @NonNull TextView negotiationDescriptionTV,
      @NonNull ViewFundDistribution negotiationFundDistribution,
      @NonNull View negotiationHorizontalStick, @NonNull ProgressBar negotiationLoader,
      @NonNull NestedScrollView negotiationMainLayout, @NonNull TextView negotiationOfferCheckTV,
      @NonNull FixedTextInputEditText negotiationOfferET,
      @NonNull TextView negotiationOfferHintTV,
      @NonNull CTextInputLayout negotiationOfferInputLayout,
      @NonNull Button negotiationReturnToWorkBtn, @NonNull ToolbarBinding negotiationToolbar,
      @NonNull androidx.constraintlayout.widget.Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.negotiationAcceptBtn = negotiationAcceptBtn;
    this.negotiationChangeBtn = negotiationChangeBtn;
    this.negotiationCommentET = negotiationCommentET;
    this.negotiationCommentInputLayout = negotiationCommentInputLayout;
    this.negotiationDescriptionTV = negotiationDescriptionTV;
    this.negotiationFundDistribution = negotiationFundDistribution;
    this.negotiationHorizontalStick = negotiationHorizontalStick;
    this.negotiationLoader = negotiationLoader;
    this.negotiationMainLayout = negotiationMainLayout;
    this.negotiationOfferCheckTV = negotiationOfferCheckTV;
    this.negotiationOfferET = negotiationOfferET;
    this.negotiationOfferHintTV = negotiationOfferHintTV;
    this.negotiationOfferInputLayout = negotiationOfferInputLayout;
    this.negotiationReturnToWorkBtn = negotiationReturnToWorkBtn;
    this.negotiationToolbar = negotiationToolbar;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater drops the layout_ attributes on the root element and nothing is
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActOrderNegotiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderNegotiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout's root, not the parent; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_order_negotiate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches only below rootView
   * and returns null for a root that is not a ViewGroup, so such a root is reported as missing
   * leftGuideline.
   */
  @NonNull
  public static ActOrderNegotiateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checking stops at the first absent ID; later IDs are never looked up, so one error can
      // hide several missing views.
      id = R.id.leftGuideline;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class with this ID throws ClassCastException instead of the missing-view error.
      androidx.constraintlayout.widget.Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.negotiationAcceptBtn;
      Button negotiationAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (negotiationAcceptBtn == null) {
        break missingId;
      }

      id = R.id.negotiationChangeBtn;
      Button negotiationChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negotiationChangeBtn == null) {
        break missingId;
      }

      id = R.id.negotiationCommentET;
      FixedTextInputEditText negotiationCommentET = ViewBindings.findChildViewById(rootView, id);
      if (negotiationCommentET == null) {
        break missingId;
      }

      id = R.id.negotiationCommentInputLayout;
      CTextInputLayout negotiationCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (negotiationCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.negotiationDescriptionTV;
      TextView negotiationDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (negotiationDescriptionTV == null) {
        break missingId;
      }

      id = R.id.negotiationFundDistribution;
      ViewFundDistribution negotiationFundDistribution = ViewBindings.findChildViewById(rootView, id);
      if (negotiationFundDistribution == null) {
        break missingId;
      }

      id = R.id.negotiationHorizontalStick;
      View negotiationHorizontalStick = ViewBindings.findChildViewById(rootView, id);
      if (negotiationHorizontalStick == null) {
        break missingId;
      }

      id = R.id.negotiationLoader;
      ProgressBar negotiationLoader = ViewBindings.findChildViewById(rootView, id);
      if (negotiationLoader == null) {
        break missingId;
      }

      id = R.id.negotiationMainLayout;
      NestedScrollView negotiationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (negotiationMainLayout == null) {
        break missingId;
      }

      id = R.id.negotiationOfferCheckTV;
      TextView negotiationOfferCheckTV = ViewBindings.findChildViewById(rootView, id);
      if (negotiationOfferCheckTV == null) {
        break missingId;
      }

      id = R.id.negotiationOfferET;
      FixedTextInputEditText negotiationOfferET = ViewBindings.findChildViewById(rootView, id);
      if (negotiationOfferET == null) {
        break missingId;
      }

      id = R.id.negotiationOfferHintTV;
      TextView negotiationOfferHintTV = ViewBindings.findChildViewById(rootView, id);
      if (negotiationOfferHintTV == null) {
        break missingId;
      }

      id = R.id.negotiationOfferInputLayout;
      CTextInputLayout negotiationOfferInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (negotiationOfferInputLayout == null) {
        break missingId;
      }

      id = R.id.negotiationReturnToWorkBtn;
      Button negotiationReturnToWorkBtn = ViewBindings.findChildViewById(rootView, id);
      if (negotiationReturnToWorkBtn == null) {
        break missingId;
      }

      id = R.id.negotiationToolbar;
      View negotiationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (negotiationToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before rightGuideline is
      // checked.
      ToolbarBinding binding_negotiationToolbar = ToolbarBinding.bind(negotiationToolbar);

      id = R.id.rightGuideline;
      androidx.constraintlayout.widget.Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new ActOrderNegotiateBinding((ConstraintLayout) rootView, leftGuideline,
          negotiationAcceptBtn, negotiationChangeBtn, negotiationCommentET,
          negotiationCommentInputLayout, negotiationDescriptionTV, negotiationFundDistribution,
          negotiationHorizontalStick, negotiationLoader, negotiationMainLayout,
          negotiationOfferCheckTV, negotiationOfferET, negotiationOfferHintTV,
          negotiationOfferInputLayout, negotiationReturnToWorkBtn, binding_negotiationToolbar,
          rightGuideline);
    }
    // Only reached after a break; for an absent loader the name is
    // ru.wz.android:id/negotiationLoader, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked exception whose message ends with the full
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
