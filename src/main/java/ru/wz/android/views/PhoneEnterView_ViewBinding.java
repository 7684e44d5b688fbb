/*
 * ButterKnife binding for PhoneEnterView. It finds the phone field, the error text and the country
 * spinner in the source view and assigns them to the target. unbind() clears these fields once and
 * throws if it is called again.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class PhoneEnterView_ViewBinding implements Unbinder {
  private PhoneEnterView target;

  public PhoneEnterView_ViewBinding(PhoneEnterView target) {
    this(target, target);
  }

  public PhoneEnterView_ViewBinding(PhoneEnterView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, so the
    // layout must contain all three views.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.frag_phone_enter_phone_edit, "field 'etPhone'", EditText.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.frag_phone_enter_error, "field 'error'", TextView.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.frag_phone_enter_country, "field 'countrySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PhoneEnterView target = this.target;
    // Fails on a second unbind(); the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.error = null;
    target.countrySpinner = null;
  }
}
