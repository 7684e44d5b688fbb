/*
 * Gives typed references to nine views of a layout rooted in a ConstraintLayout: two Buttons, an
 * ImageButton, two TextViews, a FixedTextInputEditText, its TextInputLayout and two Guidelines.
 * Each inflate path creates the hierarchy and hands the root to bind. bind resolves the nine ids
 * in a fixed order and is the only route to the private constructor. A binding therefore always
 * carries all nine references, and the class holds no other state.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

/**
 * The references never change after construction, so the binding must be recreated whenever the
 * layout is inflated again.
 */
public final class FragDeclinePersonalOrderBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button declinePersonalOrderCancelButton;

  @NonNull
  public final ImageButton declinePersonalOrderCloseButton;

  @NonNull
  public final TextView declinePersonalOrderDescription;

  @NonNull
  public final FixedTextInputEditText declinePersonalOrderDescriptionET;

  @NonNull
  public final TextInputLayout declinePersonalOrderDescriptionInputLayout;

  @NonNull
  public final Button declinePersonalOrderSendButton;

  @NonNull
  public final TextView declinePersonalOrderTitle;

  /**
   * The two Guideline fields are required like the visible views, so a layout without either id
   * fails bind just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * No validation happens here; nothing outside bind can reach it because it is private.
   */
  private FragDeclinePersonalOrderBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button declinePersonalOrderCancelButton,
      @NonNull ImageButton declinePersonalOrderCloseButton,
      @NonNull TextView declinePersonalOrderDescription,
      @NonNull FixedTextInputEditText declinePersonalOrderDescriptionET,
      @NonNull TextInputLayout declinePersonalOrderDescriptionInputLayout,
      @NonNull Button declinePersonalOrderSendButton, @NonNull TextView declinePersonalOrderTitle,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.declinePersonalOrderCancelButton = declinePersonalOrderCancelButton;
    this.declinePersonalOrderCloseButton = declinePersonalOrderCloseButton;
    this.declinePersonalOrderDescription = declinePersonalOrderDescription;
    this.declinePersonalOrderDescriptionET = declinePersonalOrderDescriptionET;
    this.declinePersonalOrderDescriptionInputLayout = declinePersonalOrderDescriptionInputLayout;
    this.declinePersonalOrderSendButton = declinePersonalOrderSendButton;
    this.declinePersonalOrderTitle = declinePersonalOrderTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDeclinePersonalOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDeclinePersonalOrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the returned view is always the layout's root;
    // addView then attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_decline_personal_order_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDeclinePersonalOrderBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Nine lookups run in declaration order; e.g. with the cancel, close and description views
    // present but the FixedTextInputEditText absent, the block exits on the fourth lookup with id
    // set to declinePersonalOrderDescriptionET, and the five later ids are not searched.
    missingId: {
      id = R.id.declinePersonalOrderCancelButton;
      Button declinePersonalOrderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderCancelButton == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderCloseButton;
      ImageButton declinePersonalOrderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderCloseButton == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderDescription;
      TextView declinePersonalOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderDescription == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderDescriptionET;
      // The result is assigned to the declared type, so a view with this id of an unrelated class
      // throws ClassCastException rather than breaking out.
      FixedTextInputEditText declinePersonalOrderDescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderDescriptionET == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderDescriptionInputLayout;
      TextInputLayout declinePersonalOrderDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderSendButton;
      Button declinePersonalOrderSendButton = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderSendButton == null) {
        break missingId;
      }

      id = R.id.declinePersonalOrderTitle;
      TextView declinePersonalOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (declinePersonalOrderTitle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new FragDeclinePersonalOrderBottomsheetBinding((ConstraintLayout) rootView,
          declinePersonalOrderCancelButton, declinePersonalOrderCloseButton,
          declinePersonalOrderDescription, declinePersonalOrderDescriptionET,
          declinePersonalOrderDescriptionInputLayout, declinePersonalOrderSendButton,
          declinePersonalOrderTitle, guidelineLeft, guidelineRight);
    }
    // The message built next carries this full resource name, pointing at the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
