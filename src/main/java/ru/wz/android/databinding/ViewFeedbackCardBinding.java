/*
 * Binds the feedback card layout: a ConstraintLayout root with author, date and order text views,
 * an AvatarView and a ShrinkingTextView for the comment. inflate creates the tree, optionally
 * attaches it, and calls bind. bind finds each child in a fixed order and throws with the resource
 * name of the first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;
import ru.wz.android.views.ShrinkingTextView;

public final class ViewFeedbackCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackCardAuthorTV;

  /**
   * Declared as the app's AvatarView, so the view with this id in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final AvatarView feedbackCardAvatarView;

  /**
   * The comment view is a ShrinkingTextView, not a plain TextView, so callers can use that class's
   * own methods on it.
   */
  @NonNull
  public final ShrinkingTextView feedbackCardCommentTV;

  @NonNull
  public final TextView feedbackCardDateTV;

  @NonNull
  public final TextView feedbackCardOrderTV;

  private ViewFeedbackCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackCardAuthorTV, @NonNull AvatarView feedbackCardAvatarView,
      @NonNull ShrinkingTextView feedbackCardCommentTV, @NonNull TextView feedbackCardDateTV,
      @NonNull TextView feedbackCardOrderTV) {
    this.rootView = rootView;
    this.feedbackCardAuthorTV = feedbackCardAuthorTV;
    this.feedbackCardAvatarView = feedbackCardAvatarView;
    this.feedbackCardCommentTV = feedbackCardCommentTV;
    this.feedbackCardDateTV = feedbackCardDateTV;
    this.feedbackCardOrderTV = feedbackCardOrderTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot false keeps the returned view as the card's
    // own root, and attachment is left to addView.
    View root = inflater.inflate(R.layout.view_feedback_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break names the first missing view in the order author,
    // avatar, comment, date, order.
    missingId: {
      id = R.id.feedbackCardAuthorTV;
      TextView feedbackCardAuthorTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardAuthorTV == null) {
        break missingId;
      }

      id = R.id.feedbackCardAvatarView;
      AvatarView feedbackCardAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardAvatarView == null) {
        break missingId;
      }

      id = R.id.feedbackCardCommentTV;
      // The generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      ShrinkingTextView feedbackCardCommentTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardCommentTV == null) {
        break missingId;
      }

      id = R.id.feedbackCardDateTV;
      TextView feedbackCardDateTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardDateTV == null) {
        break missingId;
      }

      id = R.id.feedbackCardOrderTV;
      TextView feedbackCardOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardOrderTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all five children were
      // found.
      return new ViewFeedbackCardBinding((ConstraintLayout) rootView, feedbackCardAuthorTV,
          feedbackCardAvatarView, feedbackCardCommentTV, feedbackCardDateTV, feedbackCardOrderTV);
    }
    // Reached only through a break, with id holding the resource id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
