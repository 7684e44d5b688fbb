/*
 * Binds tooltip_view, whose whole content is a single TextView root. The binding therefore carries
 * no child fields, and getRoot returns that TextView. inflate inflates the layout detached,
 * attaches it on request, and passes the root to bind.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class TooltipViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TooltipViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast. A root
    // that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipViewBinding((TextView) rootView);
  }
}
