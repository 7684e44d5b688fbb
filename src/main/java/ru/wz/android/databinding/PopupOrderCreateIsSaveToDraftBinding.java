/*
 * Binds popup_order_create_is_save_to_draft: a ConstraintLayout holding a title TextView, a text
 * TextView, three Buttons (cancel, do not save, save) and a close ImageButton. Callers get an
 * instance from inflate, or by passing an already inflated root to bind. inflate inflates the
 * layout detached, optionally attaches it, and calls bind. bind looks up all six children in a
 * fixed order and builds the object only when every one is present.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class PopupOrderCreateIsSaveToDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveToDraftCancelBtn;

  /**
   * The close control is an ImageButton, unlike the three Buttons, so its lookup below is typed
   * differently.
   */
  @NonNull
  public final ImageButton saveToDraftCloseButton;

  @NonNull
  public final Button saveToDraftDoNotSaveBtn;

  @NonNull
  public final Button saveToDraftSaveBtn;

  @NonNull
  public final TextView saveToDraftTextTV;

  @NonNull
  public final TextView saveToDraftTitleTV;

  private PopupOrderCreateIsSaveToDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveToDraftCancelBtn, @NonNull ImageButton saveToDraftCloseButton,
      @NonNull Button saveToDraftDoNotSaveBtn, @NonNull Button saveToDraftSaveBtn,
      @NonNull TextView saveToDraftTextTV, @NonNull TextView saveToDraftTitleTV) {
    this.rootView = rootView;
    this.saveToDraftCancelBtn = saveToDraftCancelBtn;
    this.saveToDraftCloseButton = saveToDraftCloseButton;
    this.saveToDraftDoNotSaveBtn = saveToDraftDoNotSaveBtn;
    this.saveToDraftSaveBtn = saveToDraftSaveBtn;
    this.saveToDraftTextTV = saveToDraftTextTV;
    this.saveToDraftTitleTV = saveToDraftTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderCreateIsSaveToDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderCreateIsSaveToDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below performs the attach, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_create_is_save_to_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderCreateIsSaveToDraftBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when one fails the throw below reports that view's
    // resource name.
    int id;
    // Lookup order is cancel, close, do-not-save, save, text, title, and the first null ends the
    // block. A missing saveToDraftSaveBtn yields the message for R.id.saveToDraftSaveBtn even if
    // the text or title views are also absent, because they are never reached.
    missingId: {
      id = R.id.saveToDraftCancelBtn;
      Button saveToDraftCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftCancelBtn == null) {
        break missingId;
      }

      id = R.id.saveToDraftCloseButton;
      ImageButton saveToDraftCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftCloseButton == null) {
        break missingId;
      }

      id = R.id.saveToDraftDoNotSaveBtn;
      Button saveToDraftDoNotSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftDoNotSaveBtn == null) {
        break missingId;
      }

      id = R.id.saveToDraftSaveBtn;
      Button saveToDraftSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftSaveBtn == null) {
        break missingId;
      }

      id = R.id.saveToDraftTextTV;
      TextView saveToDraftTextTV = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftTextTV == null) {
        break missingId;
      }

      id = R.id.saveToDraftTitleTV;
      TextView saveToDraftTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (saveToDraftTitleTV == null) {
        break missingId;
      }

      // This line is reached only with all six views resolved. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new PopupOrderCreateIsSaveToDraftBinding((ConstraintLayout) rootView,
          saveToDraftCancelBtn, saveToDraftCloseButton, saveToDraftDoNotSaveBtn, saveToDraftSaveBtn,
          saveToDraftTextTV, saveToDraftTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
