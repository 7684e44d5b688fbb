/*
 * Binds the empty-list stub layout: a ConstraintLayout root with a button, hint, icon and title.
 * Here the icon is required like the rest. inflate builds the tree, optionally attaches it, and
 * passes the new root to bind. bind looks up each child in order and throws with the first missing
 * id's name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewEmptyListStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyListStubButton;

  @NonNull
  public final TextView emptyListStubHintTV;

  /**
   * Required here: a layout without this id makes bind throw, so callers may use it without a null
   * check.
   */
  @NonNull
  public final ImageView emptyListStubIconIV;

  @NonNull
  public final TextView emptyListStubTitleTV;

  private ViewEmptyListStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emptyListStubButton, @NonNull TextView emptyListStubHintTV,
      @NonNull ImageView emptyListStubIconIV, @NonNull TextView emptyListStubTitleTV) {
    this.rootView = rootView;
    this.emptyListStubButton = emptyListStubButton;
    this.emptyListStubHintTV = emptyListStubHintTV;
    this.emptyListStubIconIV = emptyListStubIconIV;
    this.emptyListStubTitleTV = emptyListStubTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. The inflated view, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.view_empty_list_stub, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListStubBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; when several views are missing the exception names the
    // first in the order button, hint, icon, title.
    missingId: {
      id = R.id.emptyListStubButton;
      Button emptyListStubButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStubButton == null) {
        break missingId;
      }

      id = R.id.emptyListStubHintTV;
      TextView emptyListStubHintTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStubHintTV == null) {
        break missingId;
      }

      id = R.id.emptyListStubIconIV;
      ImageView emptyListStubIconIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStubIconIV == null) {
        break missingId;
      }

      id = R.id.emptyListStubTitleTV;
      TextView emptyListStubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStubTitleTV == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws after all lookups
      // succeed.
      return new ViewEmptyListStubBinding((ConstraintLayout) rootView, emptyListStubButton,
          emptyListStubHintTV, emptyListStubIconIV, emptyListStubTitleTV);
    }
    // Only a break reaches here, with id set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
