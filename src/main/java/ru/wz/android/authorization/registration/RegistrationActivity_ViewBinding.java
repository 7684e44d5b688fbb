/*
 * Wires RegistrationActivity's views and callbacks on top of what BaseActivity_ViewBinding binds.
 * The constructor finds each view by id under source, stores it in the activity's fields, and
 * routes clicks, text edits and the subscribe checkbox toggle to activity methods. Views carrying
 * a listener are also kept in private fields here. unbind clears the activity fields, removes
 * exactly those listeners and then lets the base class undo its part; a second unbind throws.
 */
package ru.wz.android.authorization.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.authorization.social.view.SocialButton;
import ru.wz.android.mvp.BaseActivity_ViewBinding;

public class RegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistrationActivity target;

  private View view7f0a0083;

  private View view7f0a0088;

  /**
   * Held so unbind can remove this same watcher instance from the name field.
   */
  private TextWatcher view7f0a0088TextWatcher;

  private View view7f0a0086;

  private TextWatcher view7f0a0086TextWatcher;

  private View view7f0a0084;

  private View view7f0a02fc;

  private View view7f0a03c2;

  private View view7f0a0085;

  /**
   * Uses the window's decor view as root, so every id below is searched across the whole activity
   * window.
   */
  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    // The base binding runs first so its fields are set before these lookups; unbind undoes the
    // two parts in reverse order.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click callback; castView then checks it is a Button
    // and throws with the field name if not.
    view = Utils.findRequiredView(source, R.id.act_registration_btn_register, "field 'btnRegister' and method 'onRegisterClick'");
    target.btnRegister = Utils.castView(view, R.id.act_registration_btn_register, "field 'btnRegister'", Button.class);
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // Kept as a plain View: only its presence is checked, not its type.
    target.registrationProgress = Utils.findRequiredView(source, R.id.act_registration_progress, "field 'registrationProgress'");
    target.tvLegal = Utils.findRequiredViewAsType(source, R.id.act_registration_tv_legal, "field 'tvLegal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_registration_et_name, "field 'etName' and method 'nameChanged'");
    target.etName = Utils.castView(view, R.id.act_registration_et_name, "field 'etName'", EditText.class);
    view7f0a0088 = view;
    // Only afterTextChanged forwards, passing the Editable once the edit is applied; the other two
    // callbacks do nothing.
    view7f0a0088TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0088TextWatcher);
    view = Utils.findRequiredView(source, R.id.act_registration_et_email, "field 'etEmail' and method 'emailChanged'");
    target.etEmail = Utils.castView(view, R.id.act_registration_et_email, "field 'etEmail'", EditText.class);
    view7f0a0086 = view;
    view7f0a0086TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0086TextWatcher);
    view = Utils.findRequiredView(source, R.id.act_registration_cb_subscribe, "field 'cbSubscribe' and method 'onSubscribeModeChanged'");
    target.cbSubscribe = Utils.castView(view, R.id.act_registration_cb_subscribe, "field 'cbSubscribe'", CheckBox.class);
    view7f0a0084 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSubscribeModeChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_registration_btn_fb, "field 'btnFbLogin' and method 'fbLogin'");
    target.btnFbLogin = Utils.castView(view, R.id.act_registration_btn_fb, "field 'btnFbLogin'", SocialButton.class);
    view7f0a02fc = view;
    // Debounced like the other buttons: a second tap landing before the first is handled does not
    // run fbLogin again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_registration_btn_google, "field 'btnGoogleLogin' and method 'googleLogin'");
    target.btnGoogleLogin = Utils.castView(view, R.id.act_registration_btn_google, "field 'btnGoogleLogin'", SocialButton.class);
    view7f0a03c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
    target.containerSocial = Utils.findRequiredView(source, R.id.act_registration_social_container, "field 'containerSocial'");
    target.logo = Utils.findRequiredView(source, R.id.act_registration_logo, "field 'logo'");
    // The close button gets no activity field; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.act_registration_close, "method 'onBackClick'");
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind also throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.registrationProgress = null;
    target.tvLegal = null;
    target.etName = null;
    target.etEmail = null;
    target.cbSubscribe = null;
    target.btnFbLogin = null;
    target.btnGoogleLogin = null;
    target.containerSocial = null;
    target.logo = null;

    // Each listener is removed the way it was added: click listener, text watcher or
    // checked-change listener.
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    ((TextView) view7f0a0088).removeTextChangedListener(view7f0a0088TextWatcher);
    view7f0a0088TextWatcher = null;
    view7f0a0088 = null;
    ((TextView) view7f0a0086).removeTextChangedListener(view7f0a0086TextWatcher);
    view7f0a0086TextWatcher = null;
    view7f0a0086 = null;
    ((CompoundButton) view7f0a0084).setOnCheckedChangeListener(null);
    view7f0a0084 = null;
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a03c2.setOnClickListener(null);
    view7f0a03c2 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;

    // Called last so the base clears its own bindings after this class has released its views.
    super.unbind();
  }
}
