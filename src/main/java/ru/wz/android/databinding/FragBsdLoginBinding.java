/*
 * Binds the login bottom sheet layout to eleven typed fields: two guidelines, a login button, a
 * close image, an input field and its parent layout, two image buttons, a forgot-email text, a
 * logo and a title text. inflate builds the tree from the layout and passes its root to bind,
 * which resolves all eleven children in declaration order and stops at the first one it cannot
 * find. Every field is final and set once in the private constructor, so a binding either holds
 * every view or is never created.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragBsdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final FixedTextInputEditText loginETLogin;

  @NonNull
  public final CTextInputLayout loginETLoginParent;

  @NonNull
  public final ImageButton loginFBButton;

  @NonNull
  public final TextView loginForgotEmailTV;

  @NonNull
  public final ImageButton loginGoogleButton;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginSocialButtonsTitle;

  private FragBsdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Button loginBtnLogin, @NonNull ImageView loginClose,
      @NonNull FixedTextInputEditText loginETLogin, @NonNull CTextInputLayout loginETLoginParent,
      @NonNull ImageButton loginFBButton, @NonNull TextView loginForgotEmailTV,
      @NonNull ImageButton loginGoogleButton, @NonNull ImageView loginLogo,
      @NonNull TextView loginSocialButtonsTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.loginBtnLogin = loginBtnLogin;
    this.loginClose = loginClose;
    this.loginETLogin = loginETLogin;
    this.loginETLoginParent = loginETLoginParent;
    this.loginFBButton = loginFBButton;
    this.loginForgotEmailTV = loginForgotEmailTV;
    this.loginGoogleButton = loginGoogleButton;
    this.loginLogo = loginLogo;
    this.loginSocialButtonsTitle = loginSocialButtonsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBsdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller is responsible for
    // placing getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBsdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced false, so a non-null parent only contributes layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_bsd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBsdLoginBinding bind(@NonNull View rootView) {
    // After any break this still holds the ID that failed, which the exception message relies on.
    int id;
    missingId: {
      // The resource IDs of the guidelines are written in snake_case while the fields are
      // camelCase; the lookup goes by the R.id names, not the field names.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.loginBtnLogin;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.loginClose;
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.loginETLogin;
      FixedTextInputEditText loginETLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginETLogin == null) {
        break missingId;
      }

      id = R.id.loginETLoginParent;
      CTextInputLayout loginETLoginParent = ViewBindings.findChildViewById(rootView, id);
      if (loginETLoginParent == null) {
        break missingId;
      }

      id = R.id.loginFBButton;
      ImageButton loginFBButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFBButton == null) {
        break missingId;
      }

      id = R.id.loginForgotEmailTV;
      TextView loginForgotEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotEmailTV == null) {
        break missingId;
      }

      id = R.id.loginGoogleButton;
      ImageButton loginGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleButton == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginSocialButtonsTitle;
      TextView loginSocialButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSocialButtonsTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a view found under an ID but of
      // another type fails with ClassCastException instead of the missing-ID path.
      return new FragBsdLoginBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          loginBtnLogin, loginClose, loginETLogin, loginETLoginParent, loginFBButton,
          loginForgotEmailTV, loginGoogleButton, loginLogo, loginSocialButtonsTitle);
    }
    // Example: if loginGoogleButton is absent, the eight earlier lookups succeed, id is
    // R.id.loginGoogleButton at the break, and the message names that ID; loginLogo and
    // loginSocialButtonsTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
