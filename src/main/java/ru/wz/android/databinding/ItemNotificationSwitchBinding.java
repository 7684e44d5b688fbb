/*
 * Binds a notification setting row: three TextViews and a SwitchMaterial inside a RelativeLayout.
 * inflate builds the view tree from its layout and passes the root to bind, which resolves the
 * four children by id in declaration order. A binding is only created when all four are found. The
 * first missing one ends the lookup with an exception naming its id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.wz.android.R;

public final class ItemNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationSwitchAdvice;

  @NonNull
  public final TextView notificationSwitchDescription;

  @NonNull
  public final SwitchMaterial notificationSwitchSwitch;

  @NonNull
  public final TextView notificationSwitchText;

  private ItemNotificationSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationSwitchAdvice, @NonNull TextView notificationSwitchDescription,
      @NonNull SwitchMaterial notificationSwitchSwitch, @NonNull TextView notificationSwitchText) {
    this.rootView = rootView;
    this.notificationSwitchAdvice = notificationSwitchAdvice;
    this.notificationSwitchDescription = notificationSwitchDescription;
    this.notificationSwitchSwitch = notificationSwitchSwitch;
    this.notificationSwitchText = notificationSwitchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to derive layout params from; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
    // attachToParent is handled here rather than by the inflater, and it requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.notificationSwitchAdvice;
      TextView notificationSwitchAdvice = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchAdvice == null) {
        break missingId;
      }

      id = R.id.notificationSwitchDescription;
      TextView notificationSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchDescription == null) {
        break missingId;
      }

      id = R.id.notificationSwitchSwitch;
      // findChildViewById takes its type from the assignment. If a view under this id is not a
      // SwitchMaterial, it throws ClassCastException rather than breaking out.
      SwitchMaterial notificationSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSwitchText;
      TextView notificationSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a differently typed root throws ClassCastException.
      return new ItemNotificationSwitchBinding((RelativeLayout) rootView, notificationSwitchAdvice,
          notificationSwitchDescription, notificationSwitchSwitch, notificationSwitchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
