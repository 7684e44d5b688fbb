/*
 * Gives typed access to the views of the act_login_or_registration layout: buttons, an email
 * input, labels, an icon and a progress bar. Either inflate overload creates the layout and passes
 * it to bind, which resolves every required child. bind then builds one holder whose fields stay
 * fixed for its lifetime. The lookups run in a fixed sequence, and the first child that cannot be
 * found aborts with a NullPointerException carrying that child's resource name. Unlike the other
 * bindings in this package, no nested binding for an included layout is involved.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class ActLoginOrRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton loginBackBtn;

  /**
   * A project-specific edit text type; the lookup below returns it already typed, so its own API
   * is reachable without casting.
   */
  @NonNull
  public final FixedTextInputEditText loginEmailET;

  /**
   * The custom input layout that wraps the email field; it is a separate field from the edit text,
   * so both must be present in the layout.
   */
  @NonNull
  public final CTextInputLayout loginEmailInputLayout;

  @NonNull
  public final ImageButton loginFBBtn;

  @NonNull
  public final TextView loginForgotEmailTV;

  @NonNull
  public final ImageButton loginGoogleBtn;

  @NonNull
  public final ImageView loginIconIV;

  @NonNull
  public final Button loginNextBtn;

  @NonNull
  public final TextView loginOrTV;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginTitleTV;

  /**
   * Private: instances come only from bind, which guarantees that every argument was found before
   * construction.
   */
  private ActLoginOrRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton loginBackBtn, @NonNull FixedTextInputEditText loginEmailET,
      @NonNull CTextInputLayout loginEmailInputLayout, @NonNull ImageButton loginFBBtn,
      @NonNull TextView loginForgotEmailTV, @NonNull ImageButton loginGoogleBtn,
      @NonNull ImageView loginIconIV, @NonNull Button loginNextBtn, @NonNull TextView loginOrTV,
      @NonNull ProgressBar loginProgress, @NonNull TextView loginTitleTV) {
    this.rootView = rootView;
    this.loginBackBtn = loginBackBtn;
    this.loginEmailET = loginEmailET;
    this.loginEmailInputLayout = loginEmailInputLayout;
    this.loginFBBtn = loginFBBtn;
    this.loginForgotEmailTV = loginForgotEmailTV;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginIconIV = loginIconIV;
    this.loginNextBtn = loginNextBtn;
    this.loginOrTV = loginOrTV;
    this.loginProgress = loginProgress;
    this.loginTitleTV = loginTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOrRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience path for a root with no parent; the result is detached and must be attached or
    // set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOrRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens only through the
    // explicit addView; a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.act_login_or_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOrRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any break skips the constructor and falls
    // through to the exception with id still set to the failing lookup.
    missingId: {
      id = R.id.loginBackBtn;
      // The search is made under rootView, so these ids must belong to children of the root rather
      // than to the root itself.
      ImageButton loginBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBackBtn == null) {
        break missingId;
      }

      id = R.id.loginEmailET;
      FixedTextInputEditText loginEmailET = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailET == null) {
        break missingId;
      }

      id = R.id.loginEmailInputLayout;
      CTextInputLayout loginEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.loginFBBtn;
      ImageButton loginFBBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFBBtn == null) {
        break missingId;
      }

      id = R.id.loginForgotEmailTV;
      TextView loginForgotEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotEmailTV == null) {
        break missingId;
      }

      id = R.id.loginGoogleBtn;
      ImageButton loginGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleBtn == null) {
        break missingId;
      }

      id = R.id.loginIconIV;
      ImageView loginIconIV = ViewBindings.findChildViewById(rootView, id);
      if (loginIconIV == null) {
        break missingId;
      }

      // The next button and the progress bar are both required, so a layout variant that drops
      // either one fails at bind time rather than later at use.
      id = R.id.loginNextBtn;
      Button loginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.loginOrTV;
      TextView loginOrTV = ViewBindings.findChildViewById(rootView, id);
      if (loginOrTV == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.loginTitleTV;
      TextView loginTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is anything other than a
      // ConstraintLayout.
      return new ActLoginOrRegistrationBinding((ConstraintLayout) rootView, loginBackBtn,
          loginEmailET, loginEmailInputLayout, loginFBBtn, loginForgotEmailTV, loginGoogleBtn,
          loginIconIV, loginNextBtn, loginOrTV, loginProgress, loginTitleTV);
    }
    // For example, if loginProgress is absent but every earlier lookup succeeded, the message
    // names the loginProgress id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
