/*
 * Wraps the PIN-check layout, a LinearLayout root holding two buttons, one for changing the phone
 * and one for checking the PIN. Both inflate overloads end in bind, which looks up each button and
 * throws if either is missing, so the public fields are set once and never null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragPinCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragPinCheckBtnChangePhone;

  @NonNull
  public final Button fragPinCheckBtnCheckPin;

  private FragPinCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragPinCheckBtnChangePhone, @NonNull Button fragPinCheckBtnCheckPin) {
    this.rootView = rootView;
    this.fragPinCheckBtnChangePhone = fragPinCheckBtnChangePhone;
    this.fragPinCheckBtnCheckPin = fragPinCheckBtnCheckPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPinCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so it happens at most
    // once. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_pin_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPinCheckBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported; if
      // both buttons are absent, the message names frag_pin_check_btn_change_phone.
      id = R.id.frag_pin_check_btn_change_phone;
      Button fragPinCheckBtnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (fragPinCheckBtnChangePhone == null) {
        break missingId;
      }

      id = R.id.frag_pin_check_btn_check_pin;
      Button fragPinCheckBtnCheckPin = ViewBindings.findChildViewById(rootView, id);
      if (fragPinCheckBtnCheckPin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragPinCheckBinding((LinearLayout) rootView, fragPinCheckBtnChangePhone,
          fragPinCheckBtnCheckPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
