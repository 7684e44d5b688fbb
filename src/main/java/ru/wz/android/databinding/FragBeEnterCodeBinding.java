/*
 * Inflates the frag_be_enter_code layout and binds its ConstraintLayout root to eight typed child
 * views. These are caption and description TextViews, an ImageView, a PinView from com.chaos.view,
 * new-code and send Buttons, and two Guidelines. Each inflate overload ends in bind, which finds
 * the children by id in a fixed order and calls the private constructor only when all eight are
 * present. If one is absent, bind throws a NullPointerException naming the first missing id.
 * Otherwise the fields are final and stay bound to the same views for the binding's lifetime.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.wz.android.R;

public final class FragBeEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beEnterCodeCaption;

  @NonNull
  public final TextView beEnterCodeDescription;

  @NonNull
  public final ImageView beEnterCodeImage;

  @NonNull
  public final Button beEnterCodeNewCodeBtn;

  @NonNull
  public final PinView beEnterCodePin;

  @NonNull
  public final Button beEnterCodeSendBtn;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private; its arguments come from bind, which has already null-checked each one.
   */
  private FragBeEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beEnterCodeCaption, @NonNull TextView beEnterCodeDescription,
      @NonNull ImageView beEnterCodeImage, @NonNull Button beEnterCodeNewCodeBtn,
      @NonNull PinView beEnterCodePin, @NonNull Button beEnterCodeSendBtn,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.beEnterCodeCaption = beEnterCodeCaption;
    this.beEnterCodeDescription = beEnterCodeDescription;
    this.beEnterCodeImage = beEnterCodeImage;
    this.beEnterCodeNewCodeBtn = beEnterCodeNewCodeBtn;
    this.beEnterCodePin = beEnterCodePin;
    this.beEnterCodeSendBtn = beEnterCodeSendBtn;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Narrows ViewBinding.getRoot() from View to ConstraintLayout and returns the instance bind was
   * given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBeEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBeEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent (when given) only supplies layout params. If attachToParent
    // is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_be_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBeEnterCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.beEnterCodeCaption;
      TextView beEnterCodeCaption = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodeCaption == null) {
        break missingId;
      }

      id = R.id.beEnterCodeDescription;
      TextView beEnterCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodeDescription == null) {
        break missingId;
      }

      id = R.id.beEnterCodeImage;
      ImageView beEnterCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodeImage == null) {
        break missingId;
      }

      id = R.id.beEnterCodeNewCodeBtn;
      Button beEnterCodeNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodeNewCodeBtn == null) {
        break missingId;
      }

      // Assigned to a PinView variable, so a view with this id but of another type fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.beEnterCodePin;
      PinView beEnterCodePin = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodePin == null) {
        break missingId;
      }

      id = R.id.beEnterCodeSendBtn;
      Button beEnterCodeSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (beEnterCodeSendBtn == null) {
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

      // Reached only when all eight lookups returned non-null; the root cast assumes a
      // ConstraintLayout root.
      return new FragBeEnterCodeBinding((ConstraintLayout) rootView, beEnterCodeCaption,
          beEnterCodeDescription, beEnterCodeImage, beEnterCodeNewCodeBtn, beEnterCodePin,
          beEnterCodeSendBtn, guidelineLeft, guidelineRight);
    }
    // If beEnterCodePin and beEnterCodeSendBtn are both absent, id still holds the pin's id, so
    // only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
