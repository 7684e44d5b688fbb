/*
 * Binds a layout whose root LinearLayout has no bound children, so the binding only gives typed
 * access to that root.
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

public final class ViewFakeTopShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFakeTopShadowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFakeTopShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFakeTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done by addView so the returned root stays
    // the inflated view.
    View root = inflater.inflate(R.layout.view_fake_top_shadow, parent, false);
    // A true attachToParent with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFakeTopShadowBinding bind(@NonNull View rootView) {
    // Guards against a null root being stored in the non-null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ViewFakeTopShadowBinding((LinearLayout) rootView);
  }
}
