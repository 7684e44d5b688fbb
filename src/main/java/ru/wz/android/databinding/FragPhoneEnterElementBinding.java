/*
 * Binds the frag_phone_enter_element layout, a LinearLayout root carrying a country spinner, a
 * text input layout, an edit text and an error text. The inflate overloads delegate to bind. bind
 * resolves the four views one at a time in the order spinner, edit text, error text, input layout.
 * Any absent view aborts the build with a NullPointerException naming it; otherwise a binding with
 * all five references is returned.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;
import ru.wz.android.views.MaterialLikeSpinner;

public final class FragPhoneEnterElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialLikeSpinner phoneEnterElementCountrySpinner;

  @NonNull
  public final FixedTextInputEditText phoneEnterElementET;

  @NonNull
  public final TextView phoneEnterElementError;

  @NonNull
  public final TextInputLayout phoneEnterElementInput;

  private FragPhoneEnterElementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialLikeSpinner phoneEnterElementCountrySpinner,
      @NonNull FixedTextInputEditText phoneEnterElementET,
      @NonNull TextView phoneEnterElementError,
      @NonNull TextInputLayout phoneEnterElementInput) {
    this.rootView = rootView;
    this.phoneEnterElementCountrySpinner = phoneEnterElementCountrySpinner;
    this.phoneEnterElementET = phoneEnterElementET;
    this.phoneEnterElementError = phoneEnterElementError;
    this.phoneEnterElementInput = phoneEnterElementInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneEnterElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneEnterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_phone_enter_element, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind sees the same root whether or not it was added to
      // parent; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneEnterElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the local's type at this
      // assignment; a view with this id but another class throws ClassCastException instead of
      // breaking out.
      id = R.id.phoneEnterElementCountrySpinner;
      MaterialLikeSpinner phoneEnterElementCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterElementCountrySpinner == null) {
        break missingId;
      }

      id = R.id.phoneEnterElementET;
      FixedTextInputEditText phoneEnterElementET = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterElementET == null) {
        break missingId;
      }

      id = R.id.phoneEnterElementError;
      TextView phoneEnterElementError = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterElementError == null) {
        break missingId;
      }

      id = R.id.phoneEnterElementInput;
      // Checked last, so its absence is reported only when the three earlier views were all found.
      TextInputLayout phoneEnterElementInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterElementInput == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root is cast to LinearLayout, the type getRoot
      // declares.
      return new FragPhoneEnterElementBinding((LinearLayout) rootView,
          phoneEnterElementCountrySpinner, phoneEnterElementET, phoneEnterElementError,
          phoneEnterElementInput);
    }
    // The message ends with the full resource name, for example package:id/phoneEnterElementError
    // when the error text is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
