/*
 * Wraps the frag_phone_confirmed layout, whose root is itself a DefaultStubView, so the binding's
 * root and its single public view are the same object. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on a view they already have.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class FragPhoneConfirmedBinding implements ViewBinding {
  @NonNull
  private final DefaultStubView rootView;

  @NonNull
  public final DefaultStubView phoneConfirmedStub;

  private FragPhoneConfirmedBinding(@NonNull DefaultStubView rootView,
      @NonNull DefaultStubView phoneConfirmedStub) {
    this.rootView = rootView;
    this.phoneConfirmedStub = phoneConfirmedStub;
  }

  @Override
  @NonNull
  public DefaultStubView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frag_phone_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneConfirmedBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null caller; the
    // exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up: the root is cast and reused, so phoneConfirmedStub is
    // the same object as getRoot(), and a root of another type fails here with ClassCastException.
    DefaultStubView phoneConfirmedStub = (DefaultStubView) rootView;

    return new FragPhoneConfirmedBinding((DefaultStubView) rootView, phoneConfirmedStub);
  }
}
