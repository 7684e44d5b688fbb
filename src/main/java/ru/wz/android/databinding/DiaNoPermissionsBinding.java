/*
 * Wraps the dia_no_permissions layout, whose LinearLayout root is the only view exposed. There are
 * no child lookups, so bind never fails because of a missing child.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class DiaNoPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiaNoPermissionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_no_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNoPermissionsBinding bind(@NonNull View rootView) {
    // The explicit check reports a null rootView as a NullPointerException with the message
    // rootView, before the cast. A root that is not a LinearLayout instead throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiaNoPermissionsBinding((LinearLayout) rootView);
  }
}
