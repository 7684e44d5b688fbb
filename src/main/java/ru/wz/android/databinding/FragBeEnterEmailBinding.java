/*
 * Inflates the frag_be_enter_email layout and keeps typed references to its ConstraintLayout root
 * and eight children. These are a description TextView, two TextInputLayout and
 * FixedTextInputEditText pairs labelled Old and New, a next Button, and two Guidelines. inflate
 * creates the view tree and calls bind, which resolves all eight children by id and then calls the
 * private constructor. A binding is only returned with every child found; the first absent id
 * becomes a NullPointerException whose message carries that id's resource name. The fields are
 * final, so the binding keeps pointing at the same views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragBeEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beEnterEmailDescription;

  @NonNull
  public final FixedTextInputEditText beEnterEmailDescriptionNewEdit;

  @NonNull
  public final TextInputLayout beEnterEmailDescriptionNewInput;

  @NonNull
  public final Button beEnterEmailDescriptionNextBtn;

  @NonNull
  public final FixedTextInputEditText beEnterEmailDescriptionOldEdit;

  @NonNull
  public final TextInputLayout beEnterEmailDescriptionOldInput;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private, and called only from bind once all eight views are non-null.
   */
  private FragBeEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beEnterEmailDescription,
      @NonNull FixedTextInputEditText beEnterEmailDescriptionNewEdit,
      @NonNull TextInputLayout beEnterEmailDescriptionNewInput,
      @NonNull Button beEnterEmailDescriptionNextBtn,
      @NonNull FixedTextInputEditText beEnterEmailDescriptionOldEdit,
      @NonNull TextInputLayout beEnterEmailDescriptionOldInput, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.beEnterEmailDescription = beEnterEmailDescription;
    this.beEnterEmailDescriptionNewEdit = beEnterEmailDescriptionNewEdit;
    this.beEnterEmailDescriptionNewInput = beEnterEmailDescriptionNewInput;
    this.beEnterEmailDescriptionNextBtn = beEnterEmailDescriptionNextBtn;
    this.beEnterEmailDescriptionOldEdit = beEnterEmailDescriptionOldEdit;
    this.beEnterEmailDescriptionOldInput = beEnterEmailDescriptionOldInput;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBeEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBeEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so parent only shapes layout params. Attaching is left to the addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_be_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBeEnterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.beEnterEmailDescription;
      TextView beEnterEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescription == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole subtree under the root, so the edit field
      // is found however deeply it is nested.
      id = R.id.beEnterEmailDescriptionNewEdit;
      FixedTextInputEditText beEnterEmailDescriptionNewEdit = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescriptionNewEdit == null) {
        break missingId;
      }

      id = R.id.beEnterEmailDescriptionNewInput;
      TextInputLayout beEnterEmailDescriptionNewInput = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescriptionNewInput == null) {
        break missingId;
      }

      id = R.id.beEnterEmailDescriptionNextBtn;
      Button beEnterEmailDescriptionNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescriptionNextBtn == null) {
        break missingId;
      }

      id = R.id.beEnterEmailDescriptionOldEdit;
      // The Old pair is checked after the New pair and the next button, so if both pairs are
      // missing the error names beEnterEmailDescriptionNewEdit.
      FixedTextInputEditText beEnterEmailDescriptionOldEdit = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescriptionOldEdit == null) {
        break missingId;
      }

      id = R.id.beEnterEmailDescriptionOldInput;
      TextInputLayout beEnterEmailDescriptionOldInput = ViewBindings.findChildViewById(rootView, id);
      if (beEnterEmailDescriptionOldInput == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new FragBeEnterEmailBinding((ConstraintLayout) rootView, beEnterEmailDescription,
          beEnterEmailDescriptionNewEdit, beEnterEmailDescriptionNewInput,
          beEnterEmailDescriptionNextBtn, beEnterEmailDescriptionOldEdit,
          beEnterEmailDescriptionOldInput, guidelineLeft, guidelineRight);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
