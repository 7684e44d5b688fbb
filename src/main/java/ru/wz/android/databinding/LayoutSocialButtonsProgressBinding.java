/*
 * Binds the layout_social_buttons_progress layout, a LinearLayout root holding two ProgressBar
 * views, fbSocialLoginProgress and googleSocialLoginProgress. Inflation goes through bind, which
 * looks both ids up in order and fails with a NullPointerException naming the first one that is
 * absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class LayoutSocialButtonsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fbSocialLoginProgress;

  @NonNull
  public final ProgressBar googleSocialLoginProgress;

  private LayoutSocialButtonsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fbSocialLoginProgress, @NonNull ProgressBar googleSocialLoginProgress) {
    this.rootView = rootView;
    this.fbSocialLoginProgress = fbSocialLoginProgress;
    this.googleSocialLoginProgress = googleSocialLoginProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialButtonsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialButtonsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only informs layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_social_buttons_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialButtonsProgressBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw with id still set to that view's id. If
    // fb_social_login_progress resolves but google_social_login_progress does not, the message
    // names google_social_login_progress.
    missingId: {
      id = R.id.fb_social_login_progress;
      ProgressBar fbSocialLoginProgress = ViewBindings.findChildViewById(rootView, id);
      if (fbSocialLoginProgress == null) {
        break missingId;
      }

      id = R.id.google_social_login_progress;
      ProgressBar googleSocialLoginProgress = ViewBindings.findChildViewById(rootView, id);
      if (googleSocialLoginProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new LayoutSocialButtonsProgressBinding((LinearLayout) rootView, fbSocialLoginProgress,
          googleSocialLoginProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
