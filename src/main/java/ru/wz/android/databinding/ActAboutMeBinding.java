/*
 * Gives typed access to the views of the act_about_me layout: a ConstraintLayout root, cancel and
 * save Buttons, a FixedTextInputEditText and an included toolbar wrapped in a ToolbarBinding. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent, so an instance exists only when all four are present.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public final class ActAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aboutMeCancelButton;

  @NonNull
  public final FixedTextInputEditText aboutMeET;

  @NonNull
  public final Button aboutMeSaveButton;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding rather than as
   * a bare View.
   */
  @NonNull
  public final ToolbarBinding aboutMeToolbar;

  private ActAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aboutMeCancelButton, @NonNull FixedTextInputEditText aboutMeET,
      @NonNull Button aboutMeSaveButton, @NonNull ToolbarBinding aboutMeToolbar) {
    this.rootView = rootView;
    this.aboutMeCancelButton = aboutMeCancelButton;
    this.aboutMeET = aboutMeET;
    this.aboutMeSaveButton = aboutMeSaveButton;
    this.aboutMeToolbar = aboutMeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below, so bind always receives the act_about_me root.
    View root = inflater.inflate(R.layout.act_about_me, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so a parent is required
      // whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.aboutMeCancelButton;
      Button aboutMeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeCancelButton == null) {
        break missingId;
      }

      id = R.id.aboutMeET;
      FixedTextInputEditText aboutMeET = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeET == null) {
        break missingId;
      }

      id = R.id.aboutMeSaveButton;
      Button aboutMeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeSaveButton == null) {
        break missingId;
      }

      id = R.id.aboutMeToolbar;
      View aboutMeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_aboutMeToolbar = ToolbarBinding.bind(aboutMeToolbar);

      return new ActAboutMeBinding((ConstraintLayout) rootView, aboutMeCancelButton, aboutMeET,
          aboutMeSaveButton, binding_aboutMeToolbar);
    }
    // Turns the numeric id into its resource name for the message, for example
    // <package>:id/aboutMeET when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
