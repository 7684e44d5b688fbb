/*
 * Binds the notifications menu item layout, a ConstraintLayout root with a badge text view, to
 * typed fields. inflate creates it from R.layout.layout_custom_action_item_notifies and calls
 * bind. bind finds the badge by id before building the object, so
 * layoutCustomActionItemNotifiesBadge is never null on a returned instance.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Пункт меню уведомлений со значком
 * <p>
 * {@see layout_custom_action_item_notifies.xml}
 */
public final class LayoutCustomActionItemNotifiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Badge view; its resource id is written in snake case,
   * R.id.layout_custom_action_item_notifies_badge, while the field uses camel case.
   */
  @NonNull
  public final TextView layoutCustomActionItemNotifiesBadge;

  private LayoutCustomActionItemNotifiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutCustomActionItemNotifiesBadge) {
    this.rootView = rootView;
    this.layoutCustomActionItemNotifiesBadge = layoutCustomActionItemNotifiesBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomActionItemNotifiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomActionItemNotifiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound; it is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_action_item_notifies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomActionItemNotifiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_custom_action_item_notifies_badge;
      TextView layoutCustomActionItemNotifiesBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomActionItemNotifiesBadge == null) {
        break missingId;
      }

      return new LayoutCustomActionItemNotifiesBinding((ConstraintLayout) rootView,
          layoutCustomActionItemNotifiesBadge);
    }
    // The message carries the resource name of the badge id, the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
