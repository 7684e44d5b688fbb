/*
 * Binds the layout_social_buttons_invert layout to typed references under a LinearLayout root: two
 * SocialWithTextButton views and the FrameLayout fbSocialLoginFrame. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand the root to
 * bind. bind resolves every child id before it builds the object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.authorization.social.view.SocialWithTextButton;

public final class LayoutSocialButtonsInvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocialWithTextButton fbSocialLoginButton;

  @NonNull
  public final FrameLayout fbSocialLoginFrame;

  @NonNull
  public final SocialWithTextButton googleSocialLoginButton;

  private LayoutSocialButtonsInvertBinding(@NonNull LinearLayout rootView,
      @NonNull SocialWithTextButton fbSocialLoginButton, @NonNull FrameLayout fbSocialLoginFrame,
      @NonNull SocialWithTextButton googleSocialLoginButton) {
    this.rootView = rootView;
    this.fbSocialLoginButton = fbSocialLoginButton;
    this.fbSocialLoginFrame = fbSocialLoginFrame;
    this.googleSocialLoginButton = googleSocialLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialButtonsInvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialButtonsInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_social_buttons_invert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialButtonsInvertBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. For example, if
    // fb_social_login_button is found but fb_social_login_frame is not, id is
    // R.id.fb_social_login_frame when the block exits, and the message carries that resource name.
    missingId: {
      id = R.id.fb_social_login_button;
      SocialWithTextButton fbSocialLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbSocialLoginButton == null) {
        break missingId;
      }

      id = R.id.fb_social_login_frame;
      FrameLayout fbSocialLoginFrame = ViewBindings.findChildViewById(rootView, id);
      if (fbSocialLoginFrame == null) {
        break missingId;
      }

      id = R.id.google_social_login_button;
      SocialWithTextButton googleSocialLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSocialLoginButton == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root must be a
      // LinearLayout or the cast throws.
      return new LayoutSocialButtonsInvertBinding((LinearLayout) rootView, fbSocialLoginButton,
          fbSocialLoginFrame, googleSocialLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
