/*
 * Holds typed references to the registration screen's views, all found by id beneath one root
 * view. Both inflate overloads build the tree from R.layout.act_registration and hand its root to
 * bind. bind looks up thirteen ids in a fixed order and stops at the first one that is absent,
 * throwing NullPointerException with its resource name. Only bind calls the private constructor,
 * so every instance has all fields filled. Callers then reach each view through the public fields
 * and the whole tree through getRoot.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class ActRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot with the narrower ConstraintLayout
   * type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton registrationBackBtn;

  @NonNull
  public final ImageButton registrationEmailChangeBtn;

  @NonNull
  public final FixedTextInputEditText registrationEmailET;

  @NonNull
  public final CTextInputLayout registrationEmailInputLayout;

  @NonNull
  public final ImageView registrationIconIV;

  @NonNull
  public final TextView registrationLegalTV;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group registrationMainGroup;

  @NonNull
  public final FixedTextInputEditText registrationNameET;

  @NonNull
  public final CTextInputLayout registrationNameInputLayout;

  @NonNull
  public final ProgressBar registrationProgress;

  @NonNull
  public final Button registrationRegisterBtn;

  @NonNull
  public final CheckBox registrationSubscribeCheckbox;

  @NonNull
  public final TextView registrationTitleTV;

  /**
   * Private, so bind is the only way to build an instance; each argument is the view found for the
   * matching id and is stored as given.
   */
  private ActRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton registrationBackBtn, @NonNull ImageButton registrationEmailChangeBtn,
      @NonNull FixedTextInputEditText registrationEmailET,
      @NonNull CTextInputLayout registrationEmailInputLayout, @NonNull ImageView registrationIconIV,
      @NonNull TextView registrationLegalTV, @NonNull Group registrationMainGroup,
      @NonNull FixedTextInputEditText registrationNameET,
      @NonNull CTextInputLayout registrationNameInputLayout,
      @NonNull ProgressBar registrationProgress, @NonNull Button registrationRegisterBtn,
      @NonNull CheckBox registrationSubscribeCheckbox, @NonNull TextView registrationTitleTV) {
    this.rootView = rootView;
    this.registrationBackBtn = registrationBackBtn;
    this.registrationEmailChangeBtn = registrationEmailChangeBtn;
    this.registrationEmailET = registrationEmailET;
    this.registrationEmailInputLayout = registrationEmailInputLayout;
    this.registrationIconIV = registrationIconIV;
    this.registrationLegalTV = registrationLegalTV;
    this.registrationMainGroup = registrationMainGroup;
    this.registrationNameET = registrationNameET;
    this.registrationNameInputLayout = registrationNameInputLayout;
    this.registrationProgress = registrationProgress;
    this.registrationRegisterBtn = registrationRegisterBtn;
    this.registrationSubscribeCheckbox = registrationSubscribeCheckbox;
    this.registrationTitleTV = registrationTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet a non-null parent still supplies layout params for
    // the root. Attaching is done by hand below so that root stays the inflated view, which is
    // what bind needs; inflate would return the parent if it attached itself.
    View root = inflater.inflate(R.layout.act_registration, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each break skips the return and leaves id holding the view that was not found, so only the
    // first missing view is reported and the ones after it are never looked up.
    missingId: {
      id = R.id.registrationBackBtn;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id; a view of another class fails the assignment with
      // ClassCastException.
      ImageButton registrationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrationBackBtn == null) {
        break missingId;
      }

      id = R.id.registrationEmailChangeBtn;
      ImageButton registrationEmailChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailChangeBtn == null) {
        break missingId;
      }

      id = R.id.registrationEmailET;
      FixedTextInputEditText registrationEmailET = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailET == null) {
        break missingId;
      }

      id = R.id.registrationEmailInputLayout;
      CTextInputLayout registrationEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.registrationIconIV;
      ImageView registrationIconIV = ViewBindings.findChildViewById(rootView, id);
      if (registrationIconIV == null) {
        break missingId;
      }

      id = R.id.registrationLegalTV;
      TextView registrationLegalTV = ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalTV == null) {
        break missingId;
      }

      id = R.id.registrationMainGroup;
      Group registrationMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationMainGroup == null) {
        break missingId;
      }

      id = R.id.registrationNameET;
      FixedTextInputEditText registrationNameET = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameET == null) {
        break missingId;
      }

      id = R.id.registrationNameInputLayout;
      CTextInputLayout registrationNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameInputLayout == null) {
        break missingId;
      }

      id = R.id.registrationProgress;
      ProgressBar registrationProgress = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgress == null) {
        break missingId;
      }

      id = R.id.registrationRegisterBtn;
      Button registrationRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrationRegisterBtn == null) {
        break missingId;
      }

      id = R.id.registrationSubscribeCheckbox;
      CheckBox registrationSubscribeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubscribeCheckbox == null) {
        break missingId;
      }

      id = R.id.registrationTitleTV;
      TextView registrationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActRegistrationBinding((ConstraintLayout) rootView, registrationBackBtn,
          registrationEmailChangeBtn, registrationEmailET, registrationEmailInputLayout,
          registrationIconIV, registrationLegalTV, registrationMainGroup, registrationNameET,
          registrationNameInputLayout, registrationProgress, registrationRegisterBtn,
          registrationSubscribeCheckbox, registrationTitleTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing title view gives a name ending in id/registrationTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once with the view's name, rather than storing a null field, keeps every field
    // non-null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
