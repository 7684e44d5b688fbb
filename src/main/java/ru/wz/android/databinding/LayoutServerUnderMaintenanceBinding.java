/*
 * Wraps the inflated layout_server_under_maintenance layout, whose root is a LinearLayout, in a
 * binding object. Callers either inflate it through an inflate overload, and both overloads end in
 * bind, or pass an existing root view straight to bind.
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

public final class LayoutServerUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serverUnderMaintenanceRoot;

  private LayoutServerUnderMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serverUnderMaintenanceRoot) {
    this.rootView = rootView;
    this.serverUnderMaintenanceRoot = serverUnderMaintenanceRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching
    // happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_server_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerUnderMaintenanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the serverUnderMaintenanceRoot view, so both fields hold the same
    // LinearLayout. A root of another type throws ClassCastException here.
    LinearLayout serverUnderMaintenanceRoot = (LinearLayout) rootView;

    return new LayoutServerUnderMaintenanceBinding((LinearLayout) rootView,
        serverUnderMaintenanceRoot);
  }
}
