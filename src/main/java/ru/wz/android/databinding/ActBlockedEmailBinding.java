/*
 * Gives typed access to the act_blocked_email layout under a ConstraintLayout root: a
 * FragmentContainerView, a ProgressBar and an included toolbar wrapped in ToolbarBinding. Both
 * inflate overloads delegate to bind. bind resolves the three children by id in that order and
 * throws on the first one that is absent, so a returned binding always holds non-null views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActBlockedEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the fragment host is exposed; the fragment placed in it is managed outside this binding.
   */
  @NonNull
  public final FragmentContainerView blockedEmailContainer;

  @NonNull
  public final ProgressBar blockedEmailProgress;

  @NonNull
  public final ToolbarBinding blockedEmailToolbar;

  private ActBlockedEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView blockedEmailContainer,
      @NonNull ProgressBar blockedEmailProgress, @NonNull ToolbarBinding blockedEmailToolbar) {
    this.rootView = rootView;
    this.blockedEmailContainer = blockedEmailContainer;
    this.blockedEmailProgress = blockedEmailProgress;
    this.blockedEmailToolbar = blockedEmailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBlockedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBlockedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the act_blocked_email root, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.act_blocked_email, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBlockedEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, the break leaves id naming the absent view, for example blockedEmailProgress when
    // the progress bar is removed from the layout.
    missingId: {
      id = R.id.blockedEmailContainer;
      FragmentContainerView blockedEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedEmailContainer == null) {
        break missingId;
      }

      id = R.id.blockedEmailProgress;
      ProgressBar blockedEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (blockedEmailProgress == null) {
        break missingId;
      }

      id = R.id.blockedEmailToolbar;
      View blockedEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blockedEmailToolbar == null) {
        break missingId;
      }
      // The toolbar's own child views are resolved inside ToolbarBinding.bind, which is a separate
      // source of failure.
      ToolbarBinding binding_blockedEmailToolbar = ToolbarBinding.bind(blockedEmailToolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActBlockedEmailBinding((ConstraintLayout) rootView, blockedEmailContainer,
          blockedEmailProgress, binding_blockedEmailToolbar);
    }
    // Converts the missing id into its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
