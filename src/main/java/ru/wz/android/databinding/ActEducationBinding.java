/*
 * Gives typed access to the act_education layout, which holds a DefaultStubView and an included
 * toolbar. Instances come from inflate or bind; bind finds the two children by id and throws with
 * the missing id's resource name if either is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class ActEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultStubView educationStubView;

  /**
   * Nested binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding educationToolbar;

  private ActEducationBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultStubView educationStubView, @NonNull ToolbarBinding educationToolbar) {
    this.rootView = rootView;
    this.educationStubView = educationStubView;
    this.educationToolbar = educationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root itself; attaching, if asked for,
    // follows.
    View root = inflater.inflate(R.layout.act_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEducationBinding bind(@NonNull View rootView) {
    int id;
    // If the stub view is missing, the toolbar is never looked up and id still names the stub view
    // when the exception is built.
    missingId: {
      id = R.id.educationStubView;
      DefaultStubView educationStubView = ViewBindings.findChildViewById(rootView, id);
      if (educationStubView == null) {
        break missingId;
      }

      id = R.id.educationToolbar;
      View educationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (educationToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_educationToolbar = ToolbarBinding.bind(educationToolbar);

      // The root is cast to LinearLayout, so a view whose root has another type fails with
      // ClassCastException.
      return new ActEducationBinding((LinearLayout) rootView, educationStubView,
          binding_educationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
