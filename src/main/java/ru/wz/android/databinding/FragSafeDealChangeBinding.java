/*
 * Wraps the safe-deal change layout, whose root is a FrameLayout, exposing seven required views:
 * two Buttons, an ImageButton, a ConstraintLayout, a ProgressBar and two TextViews. inflate loads
 * frag_safe_deal_change and passes the root to bind, which looks up each view below the root in
 * field order and builds the instance only if all are present. A caller that already holds an
 * inflated view can call bind directly and gets the same checks. Nothing here sets listeners or
 * content; the object only carries references for other code to use.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragSafeDealChangeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button safeDealChangeAcceptButton;

  @NonNull
  public final Button safeDealChangeChangeButton;

  @NonNull
  public final ImageButton safeDealChangeCloseButton;

  @NonNull
  public final ConstraintLayout safeDealChangeMainLayout;

  @NonNull
  public final ProgressBar safeDealChangeProgress;

  @NonNull
  public final TextView safeDealChangeTextTV;

  @NonNull
  public final TextView safeDealChangeTitleTV;

  /**
   * Called only from bind after each of the seven lookups succeeded, which is why every field can
   * be marked NonNull.
   */
  private FragSafeDealChangeBinding(@NonNull FrameLayout rootView,
      @NonNull Button safeDealChangeAcceptButton, @NonNull Button safeDealChangeChangeButton,
      @NonNull ImageButton safeDealChangeCloseButton,
      @NonNull ConstraintLayout safeDealChangeMainLayout,
      @NonNull ProgressBar safeDealChangeProgress, @NonNull TextView safeDealChangeTextTV,
      @NonNull TextView safeDealChangeTitleTV) {
    this.rootView = rootView;
    this.safeDealChangeAcceptButton = safeDealChangeAcceptButton;
    this.safeDealChangeChangeButton = safeDealChangeChangeButton;
    this.safeDealChangeCloseButton = safeDealChangeCloseButton;
    this.safeDealChangeMainLayout = safeDealChangeMainLayout;
    this.safeDealChangeProgress = safeDealChangeProgress;
    this.safeDealChangeTextTV = safeDealChangeTextTV;
    this.safeDealChangeTitleTV = safeDealChangeTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root held since construction, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragSafeDealChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSafeDealChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attachment is done by addView, so bind sees the
    // same root whether or not the caller asked to attach; asking to attach with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_safe_deal_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSafeDealChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; for example, with both Buttons found but the close
    // ImageButton absent, id is R.id.safeDealChangeCloseButton and the four later lookups never
    // run.
    missingId: {
      id = R.id.safeDealChangeAcceptButton;
      Button safeDealChangeAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeAcceptButton == null) {
        break missingId;
      }

      id = R.id.safeDealChangeChangeButton;
      Button safeDealChangeChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeChangeButton == null) {
        break missingId;
      }

      id = R.id.safeDealChangeCloseButton;
      ImageButton safeDealChangeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeCloseButton == null) {
        break missingId;
      }

      id = R.id.safeDealChangeMainLayout;
      ConstraintLayout safeDealChangeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeMainLayout == null) {
        break missingId;
      }

      id = R.id.safeDealChangeProgress;
      ProgressBar safeDealChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeProgress == null) {
        break missingId;
      }

      id = R.id.safeDealChangeTextTV;
      TextView safeDealChangeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeTextTV == null) {
        break missingId;
      }

      id = R.id.safeDealChangeTitleTV;
      TextView safeDealChangeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (safeDealChangeTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here rather than the missing-view exception.
      return new FragSafeDealChangeBinding((FrameLayout) rootView, safeDealChangeAcceptButton,
          safeDealChangeChangeButton, safeDealChangeCloseButton, safeDealChangeMainLayout,
          safeDealChangeProgress, safeDealChangeTextTV, safeDealChangeTitleTV);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
