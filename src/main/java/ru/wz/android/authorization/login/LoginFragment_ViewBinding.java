/*
 * Connects LoginFragment's annotated fields and handlers to views looked up by id in the source
 * view, and undoes this in unbind. The constructor fills each target field and attaches click
 * listeners and a text watcher that call back into the fragment. It keeps its own references to
 * those views and the watcher. unbind nulls the fragment's fields, detaches the listeners through
 * those references and then clears the base bindings.
 */
package ru.wz.android.authorization.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.authorization.LoginBaseFragment_ViewBinding;
import ru.wz.android.authorization.social.view.SocialButton;

public class LoginFragment_ViewBinding extends LoginBaseFragment_ViewBinding {
  /**
   * Cleared first in unbind and used as the already-unbound check, so a second unbind throws.
   */
  private LoginFragment target;

  private View btnLoginView;
  private View btnLoginFbView;
  private View btnLoginGoogleView;
  private TextWatcher etLoginTextWatcher;
  private View etLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every id bound here must exist in the inflated view.
    target.loginProgress = Utils.findRequiredView(source, R.id.act_login_login_progress, "field 'loginProgress'");
    view = Utils.findRequiredView(source, R.id.act_login_btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.act_login_btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The view is kept in btnLoginView so unbind can detach exactly this debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_btn_login_facebook, "field 'btnLoginFb' and method 'fbLogin'");
    target.btnLoginFb = Utils.castView(view, R.id.act_login_btn_login_facebook, "field 'btnLoginFb'", SocialButton.class);
    btnLoginFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_btn_login_google, "field 'btnLoginGoogle' and method 'googleLogin'");
    target.btnLoginGoogle = Utils.castView(view, R.id.act_login_btn_login_google, "field 'btnLoginGoogle'", SocialButton.class);
    btnLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_et_login, "field 'etLogin' and method 'loginChanged'");
    target.etLogin = Utils.castView(view, R.id.act_login_et_login, "field 'etLogin'", EditText.class);
    etLoginView = view;
    // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback on
    // loginChanged. The watcher is kept because it must be removed by reference.
    etLoginTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.loginChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etLoginTextWatcher);
    // These two views have no handlers, so no extra reference is kept and unbind only clears the
    // fields.
    target.tilLogin = Utils.findRequiredViewAsType(source, R.id.act_login_et_login_parent, "field 'tilLogin'", TextInputLayout.class);
    target.containerSocial = Utils.findRequiredView(source, R.id.act_login_social_container, "field 'containerSocial'");
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginProgress = null;
    target.btnLogin = null;
    target.btnLoginFb = null;
    target.btnLoginGoogle = null;
    target.etLogin = null;
    target.tilLogin = null;
    target.containerSocial = null;

    // Detaching the listeners drops the views' hold on these anonymous objects, which capture the
    // fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLoginFbView.setOnClickListener(null);
    btnLoginFbView = null;
    btnLoginGoogleView.setOnClickListener(null);
    btnLoginGoogleView = null;
    ((TextView) etLoginView).removeTextChangedListener(etLoginTextWatcher);
    etLoginTextWatcher = null;
    etLoginView = null;

    // Base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
