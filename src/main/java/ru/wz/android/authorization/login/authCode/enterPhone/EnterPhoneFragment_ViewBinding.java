/*
 * Connects EnterPhoneFragment to its layout: it looks up btn_send_phone, stores it in btnSendPhone
 * and routes its clicks to sendClicked. unbind clears the field and the listener, and it can run
 * only once.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class EnterPhoneFragment_ViewBinding implements Unbinder {
  private EnterPhoneFragment target;

  private View view2131363240;

  public EnterPhoneFragment_ViewBinding(final EnterPhoneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_phone, "field 'btnSendPhone' and method 'sendClicked'");
    target.btnSendPhone = Utils.castView(view, R.id.btn_send_phone, "field 'btnSendPhone'", Button.class);
    view2131363240 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap does
    // not post the phone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterPhoneFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendPhone = null;

    // The kept view reference exists so the click listener can be detached here.
    view2131363240.setOnClickListener(null);
    view2131363240 = null;
  }
}
