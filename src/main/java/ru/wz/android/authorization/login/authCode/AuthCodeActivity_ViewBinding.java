/*
 * Connects AuthCodeActivity to its layout using ButterKnife. The constructor looks up each
 * required view by ID, assigns it to the matching activity field and attaches click listeners to
 * the four buttons. The button views are also kept in this object, so unbind can remove their
 * listeners after it clears the activity fields.
 */
package ru.wz.android.authorization.login.authCode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;
import ru.wz.android.views.WZPinView;

public class AuthCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private AuthCodeActivity target;

  private View emailButtonView;
  private View supportButtonView;
  private View newCodeButtonView;
  private View sendButtonView;

  /**
   * Uses the window's decor view as the root, so every ID is searched in the whole activity
   * layout.
   */
  public AuthCodeActivity_ViewBinding(AuthCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base binding can set up its own views before these. Each
   * findRequiredView call fails with the quoted field description if the ID is missing from the
   * layout.
   */
  public AuthCodeActivity_ViewBinding(final AuthCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.act_auth_code_text, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_auth_code_btn_email, "field 'btnEmail' and method 'clickedEmail'");
    target.btnEmail = Utils.castView(view, R.id.act_auth_code_btn_email, "field 'btnEmail'", TextView.class);
    emailButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the current one
    // finishes, so a double tap calls clickedEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedEmail();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.act_auth_code_pin, "field 'pinView'", WZPinView.class);
    target.tvCaption = Utils.findRequiredViewAsType(source, R.id.act_auth_code_caption, "field 'tvCaption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_auth_code_btn_support, "field 'btnSupport' and method 'supportClicked'");
    target.btnSupport = Utils.castView(view, R.id.act_auth_code_btn_support, "field 'btnSupport'", Button.class);
    supportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_auth_code_btn_new_code, "field 'btnNewCode' and method 'clickedNewCode'");
    target.btnNewCode = Utils.castView(view, R.id.act_auth_code_btn_new_code, "field 'btnNewCode'", Button.class);
    newCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedNewCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_auth_code_btn_send, "field 'btnSend' and method 'sendCodeClicked'");
    target.btnSend = Utils.castView(view, R.id.act_auth_code_btn_send, "field 'btnSend'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeClicked();
      }
    });
    // These are plain View fields, so no cast to a widget type is needed.
    target.progress = Utils.findRequiredView(source, R.id.act_auth_code_progress, "field 'progress'");
    target.normalView = Utils.findRequiredView(source, R.id.act_auth_code_normal_view, "field 'normalView'");
    target.errorView = Utils.findRequiredView(source, R.id.act_auth_code_error_view, "field 'errorView'");
    target.vPhoneEnter = Utils.findRequiredView(source, R.id.act_auth_frag_phone_enter_container, "field 'vPhoneEnter'");
  }

  @Override
  public void unbind() {
    AuthCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.btnEmail = null;
    target.pinView = null;
    target.tvCaption = null;
    target.btnSupport = null;
    target.btnNewCode = null;
    target.btnSend = null;
    target.progress = null;
    target.normalView = null;
    target.errorView = null;
    target.vPhoneEnter = null;

    // Removing the listeners stops the anonymous click handlers, which capture target, from
    // keeping the activity reachable through its views.
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    supportButtonView.setOnClickListener(null);
    supportButtonView = null;
    newCodeButtonView.setOnClickListener(null);
    newCodeButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
