/*
 * Inflates the frag_arbitrage_question_bottom_sheet layout and holds typed references to its
 * ConstraintLayout root and seven child views, two of them Guidelines. Both inflate overloads end
 * in bind. bind looks up each child by id and only then calls the private constructor, so every
 * instance carries all seven views. If a child is absent, bind throws a NullPointerException
 * naming the first missing id rather than returning a partly filled object. The references are
 * final and set once, so nothing in the binding changes after construction.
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

import ru.wz.android.R;

public final class FragArbitrageQuestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arbitrageQuestionCloseButton;

  @NonNull
  public final TextView arbitrageQuestionDescriptionTV;

  @NonNull
  public final Button arbitrageQuestionNegotiationButton;

  @NonNull
  public final TextView arbitrageQuestionTitle;

  @NonNull
  public final Button arbitrageQuestionYesButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragArbitrageQuestionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arbitrageQuestionCloseButton,
      @NonNull TextView arbitrageQuestionDescriptionTV,
      @NonNull Button arbitrageQuestionNegotiationButton, @NonNull TextView arbitrageQuestionTitle,
      @NonNull Button arbitrageQuestionYesButton, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.arbitrageQuestionCloseButton = arbitrageQuestionCloseButton;
    this.arbitrageQuestionDescriptionTV = arbitrageQuestionDescriptionTV;
    this.arbitrageQuestionNegotiationButton = arbitrageQuestionNegotiationButton;
    this.arbitrageQuestionTitle = arbitrageQuestionTitle;
    this.arbitrageQuestionYesButton = arbitrageQuestionYesButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragArbitrageQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragArbitrageQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate uses parent only to build layout params and the
    // addView below does the attaching. If attachToParent is true and parent is null, that addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_arbitrage_question_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragArbitrageQuestionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If both the title and the yes button are absent, the message
      // names arbitrageQuestionTitle, because it is checked first.
      id = R.id.arbitrageQuestionCloseButton;
      ImageButton arbitrageQuestionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageQuestionCloseButton == null) {
        break missingId;
      }

      id = R.id.arbitrageQuestionDescriptionTV;
      TextView arbitrageQuestionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageQuestionDescriptionTV == null) {
        break missingId;
      }

      id = R.id.arbitrageQuestionNegotiationButton;
      Button arbitrageQuestionNegotiationButton = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageQuestionNegotiationButton == null) {
        break missingId;
      }

      id = R.id.arbitrageQuestionTitle;
      TextView arbitrageQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageQuestionTitle == null) {
        break missingId;
      }

      id = R.id.arbitrageQuestionYesButton;
      Button arbitrageQuestionYesButton = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageQuestionYesButton == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragArbitrageQuestionBottomSheetBinding((ConstraintLayout) rootView,
          arbitrageQuestionCloseButton, arbitrageQuestionDescriptionTV,
          arbitrageQuestionNegotiationButton, arbitrageQuestionTitle, arbitrageQuestionYesButton,
          leftGuideline, rightGuideline);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, it ends in id/rightGuideline when only that guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
