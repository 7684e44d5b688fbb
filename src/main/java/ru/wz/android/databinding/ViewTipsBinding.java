/*
 * Wires the tips layout, an input layout with its edit field plus several text views, to typed
 * fields. inflate merges the layout into a required parent and binds against that parent. bind
 * checks the seven views one by one and constructs the holder only when every lookup succeeds;
 * otherwise it turns the first missing id into its resource name for the error. The custom input
 * classes are found by id alone, so the view under each id must really be of that class for the
 * assignment to succeed.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class ViewTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FixedTextInputEditText vTipsET;

  @NonNull
  public final CTextInputLayout vTipsInput;

  @NonNull
  public final TextView vTipsNo;

  @NonNull
  public final TextView vTipsOther;

  @NonNull
  public final TextView vTipsTV1;

  @NonNull
  public final TextView vTipsTV2;

  @NonNull
  public final TextView vTipsTV3;

  private ViewTipsBinding(@NonNull View rootView, @NonNull FixedTextInputEditText vTipsET,
      @NonNull CTextInputLayout vTipsInput, @NonNull TextView vTipsNo,
      @NonNull TextView vTipsOther, @NonNull TextView vTipsTV1, @NonNull TextView vTipsTV2,
      @NonNull TextView vTipsTV3) {
    this.rootView = rootView;
    this.vTipsET = vTipsET;
    this.vTipsInput = vTipsInput;
    this.vTipsNo = vTipsNo;
    this.vTipsOther = vTipsOther;
    this.vTipsTV1 = vTipsTV1;
    this.vTipsTV2 = vTipsTV2;
    this.vTipsTV3 = vTipsTV3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does nothing at runtime, so the check is explicit: a null parent fails here
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTipsBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      // The seven lookups share one id variable. For example, if vTipsET and vTipsInput are found
      // but vTipsNo is not, id becomes R.id.vTipsNo, the two found views are dropped, and the
      // remaining four are never searched.
      FixedTextInputEditText vTipsET = ViewBindings.findChildViewById(rootView, R.id.vTipsET);
      if (vTipsET == null) {
        id = R.id.vTipsET;
        break missingId;
      }

      CTextInputLayout vTipsInput = ViewBindings.findChildViewById(rootView, R.id.vTipsInput);
      if (vTipsInput == null) {
        id = R.id.vTipsInput;
        break missingId;
      }

      TextView vTipsNo = ViewBindings.findChildViewById(rootView, R.id.vTipsNo);
      if (vTipsNo == null) {
        id = R.id.vTipsNo;
        break missingId;
      }

      TextView vTipsOther = ViewBindings.findChildViewById(rootView, R.id.vTipsOther);
      if (vTipsOther == null) {
        id = R.id.vTipsOther;
        break missingId;
      }

      TextView vTipsTV1 = ViewBindings.findChildViewById(rootView, R.id.vTipsTV1);
      if (vTipsTV1 == null) {
        id = R.id.vTipsTV1;
        break missingId;
      }

      TextView vTipsTV2 = ViewBindings.findChildViewById(rootView, R.id.vTipsTV2);
      if (vTipsTV2 == null) {
        id = R.id.vTipsTV2;
        break missingId;
      }

      TextView vTipsTV3 = ViewBindings.findChildViewById(rootView, R.id.vTipsTV3);
      if (vTipsTV3 == null) {
        id = R.id.vTipsTV3;
        break missingId;
      }

      return new ViewTipsBinding(rootView, vTipsET, vTipsInput, vTipsNo, vTipsOther, vTipsTV1,
          vTipsTV2, vTipsTV3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
