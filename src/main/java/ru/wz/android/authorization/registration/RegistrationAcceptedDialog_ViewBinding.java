/*
 * Connects RegistrationAcceptedDialog to its inflated layout. The constructor looks up four views
 * by id into the dialog's fields and attaches click listeners that call goToLogin and openMail.
 * unbind reverses this, nulling the fields and detaching the listeners, and may run only once per
 * binding.
 */
package ru.wz.android.authorization.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.authorization.registration.view.PicEmailSendingDrawBackground;
import ru.wz.android.authorization.registration.view.RegistrationAcceptedDialogDrawBackgroundView;

public class RegistrationAcceptedDialog_ViewBinding implements Unbinder {
  private RegistrationAcceptedDialog target;

  /**
   * Kept only so unbind can detach the listener from the back button.
   */
  private View view7f0a0080;

  private View view7f0a0081;

  /**
   * Each lookup throws if the id is missing under source or the view has another type, naming the
   * field or method in the message, so a layout change fails at bind time.
   */
  @UiThread
  public RegistrationAcceptedDialog_ViewBinding(RegistrationAcceptedDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dia_registration_accepted_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.dia_registration_accepted_text, "field 'tvText'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.act_pass_recovery_img_bg, "field 'imgBg'", PicEmailSendingDrawBackground.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.dia_registration_accepted_layout, "field 'layout'", RegistrationAcceptedDialogDrawBackgroundView.class);
    view = Utils.findRequiredView(source, R.id.act_pass_recovery_btn_back, "method 'goToLogin'");
    view7f0a0080 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pass_recovery_btn_check_mail, "method 'openMail'");
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationAcceptedDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.imgBg = null;
    target.layout = null;

    // Detaching the listeners drops their references to the dialog captured in the anonymous
    // classes.
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
