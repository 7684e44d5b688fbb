/*
 * Binds the frag_feedback_bottomsheet layout: a ConstraintLayout root with title and caption
 * TextViews, an EditText for input, a send Button and a close ImageButton. inflate reads the
 * layout and hands its root to bind, and bind can also be used alone on a tree that is already
 * inflated. bind resolves the five children in a fixed order and builds the binding only when
 * every one is present, so each public field is non-null once an instance exists.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFeedbackBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackBottomSheetCaptionTV;

  @NonNull
  public final ImageButton feedbackBottomSheetCloseBtn;

  @NonNull
  public final EditText feedbackBottomSheetET;

  @NonNull
  public final Button feedbackBottomSheetSendBtn;

  @NonNull
  public final TextView feedbackBottomSheetTitleTV;

  /**
   * Private so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private FragFeedbackBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackBottomSheetCaptionTV,
      @NonNull ImageButton feedbackBottomSheetCloseBtn, @NonNull EditText feedbackBottomSheetET,
      @NonNull Button feedbackBottomSheetSendBtn, @NonNull TextView feedbackBottomSheetTitleTV) {
    this.rootView = rootView;
    this.feedbackBottomSheetCaptionTV = feedbackBottomSheetCaptionTV;
    this.feedbackBottomSheetCloseBtn = feedbackBottomSheetCloseBtn;
    this.feedbackBottomSheetET = feedbackBottomSheetET;
    this.feedbackBottomSheetSendBtn = feedbackBottomSheetSendBtn;
    this.feedbackBottomSheetTitleTV = feedbackBottomSheetTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the root's XML layout params are ignored, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_feedback_bottomsheet, parent, false);
    // Added after inflating rather than by the inflater so that root stays the layout's own view
    // for bind; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFeedbackBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, caption first; the first null stops the chain, so a layout
      // missing both the EditText and the send button reports only feedbackBottomSheetET.
      id = R.id.feedbackBottomSheetCaptionTV;
      TextView feedbackBottomSheetCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetCaptionTV == null) {
        break missingId;
      }

      id = R.id.feedbackBottomSheetCloseBtn;
      ImageButton feedbackBottomSheetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetCloseBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBottomSheetET;
      EditText feedbackBottomSheetET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetET == null) {
        break missingId;
      }

      id = R.id.feedbackBottomSheetSendBtn;
      Button feedbackBottomSheetSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetSendBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBottomSheetTitleTV;
      TextView feedbackBottomSheetTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetTitleTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new FragFeedbackBottomsheetBinding((ConstraintLayout) rootView,
          feedbackBottomSheetCaptionTV, feedbackBottomSheetCloseBtn, feedbackBottomSheetET,
          feedbackBottomSheetSendBtn, feedbackBottomSheetTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
