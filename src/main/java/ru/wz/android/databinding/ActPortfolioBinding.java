/*
 * Binds the portfolio screen layout, whose top element is a ConstraintLayout, to a holder with a
 * progress bar, a DefaultStubView and a nested toolbar binding. The inflate methods create the
 * tree from R.layout.act_portfolio and hand it to bind. bind looks the three children up in a
 * fixed order and either returns the holder or throws naming the first id it did not find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

/**
 * Created only through bind, because the constructor is private.
 */
public final class ActPortfolioBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar portfolioProgress;

  @NonNull
  public final DefaultStubView portfolioStubView;

  /**
   * A nested binding for the included toolbar layout, not a raw View.
   */
  @NonNull
  public final ToolbarBinding portfolioToolbar;

  private ActPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar portfolioProgress, @NonNull DefaultStubView portfolioStubView,
      @NonNull ToolbarBinding portfolioToolbar) {
    this.rootView = rootView;
    this.portfolioProgress = portfolioProgress;
    this.portfolioStubView = portfolioStubView;
    this.portfolioToolbar = portfolioToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams, and the root is added by hand afterwards;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPortfolioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing id for the message.
      id = R.id.portfolioProgress;
      ProgressBar portfolioProgress = ViewBindings.findChildViewById(rootView, id);
      if (portfolioProgress == null) {
        break missingId;
      }

      id = R.id.portfolioStubView;
      DefaultStubView portfolioStubView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioStubView == null) {
        break missingId;
      }

      id = R.id.portfolioToolbar;
      View portfolioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (portfolioToolbar == null) {
        break missingId;
      }
      // Built only once the toolbar view is known to exist, so ToolbarBinding.bind never receives
      // null from this method.
      ToolbarBinding binding_portfolioToolbar = ToolbarBinding.bind(portfolioToolbar);

      // Any root that is not a ConstraintLayout fails at this cast with a ClassCastException, not
      // with the missing-view error.
      return new ActPortfolioBinding((ConstraintLayout) rootView, portfolioProgress,
          portfolioStubView, binding_portfolioToolbar);
    }
    // Only reached after a break; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
