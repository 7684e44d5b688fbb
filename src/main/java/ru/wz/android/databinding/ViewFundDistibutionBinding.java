/*
 * Binds the twenty child views of view_fund_distibution to typed final fields. They include two
 * ConstraintLayout Barriers and two Guidelines, two CTextInputLayout and FixedTextInputEditText
 * pairs, a Material Slider and five fields typed as plain View. inflate adds the layout's content
 * to the given parent and binds that parent, so the parent becomes the root. bind resolves the IDs
 * one after another in the same order as the fields and the constructor's parameters. It throws on
 * the first ID that is absent, so callers get either every view or an exception.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class ViewFundDistibutionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barriers and Guidelines are ConstraintLayout helper views, yet bind looks them up and requires
   * them like any visible child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier createOrderPriceLeftBarrierBottom;

  @NonNull
  public final Barrier createOrderPriceLeftBarrierTop;

  /**
   * CTextInputLayout and FixedTextInputEditText come from this app's views package. The views
   * under these IDs must be instances of them, or the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final CTextInputLayout createOrderPriceLeftInputLayout;

  @NonNull
  public final TextView createOrderPriceLeftTV;

  @NonNull
  public final CTextInputLayout createOrderPriceRightInputLayout;

  @NonNull
  public final TextView createOrderPriceRightTV;

  @NonNull
  public final FixedTextInputEditText fundDistLeftET;

  @NonNull
  public final TextView fundDistLeftTV;

  @NonNull
  public final TextView fundDistPercentLeftTV;

  @NonNull
  public final TextView fundDistPercentRightTV;

  @NonNull
  public final FixedTextInputEditText fundDistRightET;

  @NonNull
  public final TextView fundDistRightTV;

  /**
   * Despite the field name, the type is the Material Slider; a platform SeekBar under this ID
   * would fail the cast in bind.
   */
  @NonNull
  public final Slider fundDistSeekbar;

  /**
   * The five stick fields are typed as plain View, so any view class under these IDs satisfies
   * bind; only their presence is checked.
   */
  @NonNull
  public final View fundDistSeekbar1Stick;

  @NonNull
  public final View fundDistSeekbar2Stick;

  @NonNull
  public final View fundDistSeekbar3Stick;

  @NonNull
  public final View fundDistSeekbar4Stick;

  @NonNull
  public final View fundDistSeekbar5Stick;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Parameters are positional and many share a type. Swapping two TextView or two View arguments
   * here or in bind's call still compiles, but wires the wrong views to the fields.
   */
  private ViewFundDistibutionBinding(@NonNull View rootView,
      @NonNull Barrier createOrderPriceLeftBarrierBottom,
      @NonNull Barrier createOrderPriceLeftBarrierTop,
      @NonNull CTextInputLayout createOrderPriceLeftInputLayout,
      @NonNull TextView createOrderPriceLeftTV,
      @NonNull CTextInputLayout createOrderPriceRightInputLayout,
      @NonNull TextView createOrderPriceRightTV, @NonNull FixedTextInputEditText fundDistLeftET,
      @NonNull TextView fundDistLeftTV, @NonNull TextView fundDistPercentLeftTV,
      @NonNull TextView fundDistPercentRightTV, @NonNull FixedTextInputEditText fundDistRightET,
      @NonNull TextView fundDistRightTV, @NonNull Slider fundDistSeekbar,
      @NonNull View fundDistSeekbar1Stick, @NonNull View fundDistSeekbar2Stick,
      @NonNull View fundDistSeekbar3Stick, @NonNull View fundDistSeekbar4Stick,
      @NonNull View fundDistSeekbar5Stick, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.createOrderPriceLeftBarrierBottom = createOrderPriceLeftBarrierBottom;
    this.createOrderPriceLeftBarrierTop = createOrderPriceLeftBarrierTop;
    this.createOrderPriceLeftInputLayout = createOrderPriceLeftInputLayout;
    this.createOrderPriceLeftTV = createOrderPriceLeftTV;
    this.createOrderPriceRightInputLayout = createOrderPriceRightInputLayout;
    this.createOrderPriceRightTV = createOrderPriceRightTV;
    this.fundDistLeftET = fundDistLeftET;
    this.fundDistLeftTV = fundDistLeftTV;
    this.fundDistPercentLeftTV = fundDistPercentLeftTV;
    this.fundDistPercentRightTV = fundDistPercentRightTV;
    this.fundDistRightET = fundDistRightET;
    this.fundDistRightTV = fundDistRightTV;
    this.fundDistSeekbar = fundDistSeekbar;
    this.fundDistSeekbar1Stick = fundDistSeekbar1Stick;
    this.fundDistSeekbar2Stick = fundDistSeekbar2Stick;
    this.fundDistSeekbar3Stick = fundDistSeekbar3Stick;
    this.fundDistSeekbar4Stick = fundDistSeekbar4Stick;
    this.fundDistSeekbar5Stick = fundDistSeekbar5Stick;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundDistibutionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time; this names the bad argument before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root and no attach flag attaches the new views to parent, so the inflater's
    // return value is not needed.
    inflater.inflate(R.layout.view_fund_distibution, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFundDistibutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the view that
    // was not found.
    missingId: {
      // Lookups follow the field order. With twenty required IDs, the first missing one in this
      // order decides the message, and later ones are never searched.
      id = R.id.createOrderPriceLeftBarrierBottom;
      Barrier createOrderPriceLeftBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceLeftBarrierBottom == null) {
        break missingId;
      }

      id = R.id.createOrderPriceLeftBarrierTop;
      Barrier createOrderPriceLeftBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceLeftBarrierTop == null) {
        break missingId;
      }

      id = R.id.createOrderPriceLeftInputLayout;
      // A view with this ID that is not a CTextInputLayout makes the implicit cast throw
      // ClassCastException here, not the NullPointerException below.
      CTextInputLayout createOrderPriceLeftInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceLeftInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderPriceLeftTV;
      TextView createOrderPriceLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceLeftTV == null) {
        break missingId;
      }

      id = R.id.createOrderPriceRightInputLayout;
      CTextInputLayout createOrderPriceRightInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceRightInputLayout == null) {
        break missingId;
      }

      id = R.id.createOrderPriceRightTV;
      TextView createOrderPriceRightTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPriceRightTV == null) {
        break missingId;
      }

      id = R.id.fundDistLeftET;
      FixedTextInputEditText fundDistLeftET = ViewBindings.findChildViewById(rootView, id);
      if (fundDistLeftET == null) {
        break missingId;
      }

      id = R.id.fundDistLeftTV;
      TextView fundDistLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (fundDistLeftTV == null) {
        break missingId;
      }

      id = R.id.fundDistPercentLeftTV;
      TextView fundDistPercentLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (fundDistPercentLeftTV == null) {
        break missingId;
      }

      id = R.id.fundDistPercentRightTV;
      TextView fundDistPercentRightTV = ViewBindings.findChildViewById(rootView, id);
      if (fundDistPercentRightTV == null) {
        break missingId;
      }

      id = R.id.fundDistRightET;
      FixedTextInputEditText fundDistRightET = ViewBindings.findChildViewById(rootView, id);
      if (fundDistRightET == null) {
        break missingId;
      }

      id = R.id.fundDistRightTV;
      TextView fundDistRightTV = ViewBindings.findChildViewById(rootView, id);
      if (fundDistRightTV == null) {
        break missingId;
      }

      id = R.id.fundDistSeekbar;
      Slider fundDistSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar == null) {
        break missingId;
      }

      // Example: if the first two sticks are found but fundDistSeekbar3Stick is missing, id holds
      // R.id.fundDistSeekbar3Stick at the break and the message names it. The fourth and fifth
      // sticks and both guidelines are skipped.
      id = R.id.fundDistSeekbar1Stick;
      View fundDistSeekbar1Stick = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar1Stick == null) {
        break missingId;
      }

      id = R.id.fundDistSeekbar2Stick;
      View fundDistSeekbar2Stick = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar2Stick == null) {
        break missingId;
      }

      id = R.id.fundDistSeekbar3Stick;
      View fundDistSeekbar3Stick = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar3Stick == null) {
        break missingId;
      }

      id = R.id.fundDistSeekbar4Stick;
      View fundDistSeekbar4Stick = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar4Stick == null) {
        break missingId;
      }

      id = R.id.fundDistSeekbar5Stick;
      View fundDistSeekbar5Stick = ViewBindings.findChildViewById(rootView, id);
      if (fundDistSeekbar5Stick == null) {
        break missingId;
      }

      // The two Guidelines come last, so a layout missing only them still fails after every other
      // view was found.
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new ViewFundDistibutionBinding(rootView, createOrderPriceLeftBarrierBottom, createOrderPriceLeftBarrierTop, createOrderPriceLeftInputLayout, createOrderPriceLeftTV, createOrderPriceRightInputLayout, createOrderPriceRightTV, fundDistLeftET, fundDistLeftTV, fundDistPercentLeftTV, fundDistPercentRightTV, fundDistRightET, fundDistRightTV, fundDistSeekbar, fundDistSeekbar1Stick, fundDistSeekbar2Stick, fundDistSeekbar3Stick, fundDistSeekbar4Stick, fundDistSeekbar5Stick, leftGuideline, rightGuideline);
    }
    // getResourceName yields the full resource name of the failed ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
