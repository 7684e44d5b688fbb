/*
 * Wraps the shadow-imitation layout, whose root view is the only view it exposes. The inflate
 * overloads create the layout detached, attach it only when asked, and then pass it to bind, which
 * performs no id lookup.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ViewShadowImitationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shadowImitation;

  private ViewShadowImitationBinding(@NonNull View rootView, @NonNull View shadowImitation) {
    this.rootView = rootView;
    this.shadowImitation = shadowImitation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowImitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadowImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot leaves the new view detached, so adding it to parent is
    // decided only by attachToParent.
    View root = inflater.inflate(R.layout.view_shadow_imitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadowImitationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shadowImitation is the root itself, so both fields refer to the same view.
    View shadowImitation = rootView;

    return new ViewShadowImitationBinding((View) rootView, shadowImitation);
  }
}
