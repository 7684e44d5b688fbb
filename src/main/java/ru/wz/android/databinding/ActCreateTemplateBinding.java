/*
 * Wraps the inflated act_create_template layout and holds typed references to its help button,
 * save button, two text fields, text input layout and included toolbar. Both inflate overloads end
 * in bind, and a caller may also hand bind a root it inflated itself. bind looks up each required
 * child by id in a fixed order and throws on the first one absent, so an instance exists only when
 * every view field can be filled. All references are final and set once in the private
 * constructor.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;

public final class ActCreateTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createTemplateHelpBtn;

  @NonNull
  public final FloatingActionButton createTemplateSaveBtn;

  @NonNull
  public final EditText createTemplateSubjectET;

  @NonNull
  public final EditText createTemplateTextET;

  @NonNull
  public final TextInputLayout createTemplateTextIL;

  /**
   * This is not a view but a second binding built from the included toolbar view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding createTemplateToolbar;

  private ActCreateTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button createTemplateHelpBtn, @NonNull FloatingActionButton createTemplateSaveBtn,
      @NonNull EditText createTemplateSubjectET, @NonNull EditText createTemplateTextET,
      @NonNull TextInputLayout createTemplateTextIL,
      @NonNull ToolbarBinding createTemplateToolbar) {
    this.rootView = rootView;
    this.createTemplateHelpBtn = createTemplateHelpBtn;
    this.createTemplateSaveBtn = createTemplateSaveBtn;
    this.createTemplateSubjectET = createTemplateSubjectET;
    this.createTemplateTextET = createTemplateTextET;
    this.createTemplateTextIL = createTemplateTextIL;
    this.createTemplateToolbar = createTemplateToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root rather than the parent,
    // which is what bind must receive; a given parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.act_create_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.createTemplateHelpBtn;
      Button createTemplateHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateHelpBtn == null) {
        break missingId;
      }

      id = R.id.createTemplateSaveBtn;
      FloatingActionButton createTemplateSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateSaveBtn == null) {
        break missingId;
      }

      id = R.id.createTemplateSubjectET;
      EditText createTemplateSubjectET = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateSubjectET == null) {
        break missingId;
      }

      id = R.id.createTemplateTextET;
      EditText createTemplateTextET = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateTextET == null) {
        break missingId;
      }

      id = R.id.createTemplateTextIL;
      TextInputLayout createTemplateTextIL = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateTextIL == null) {
        break missingId;
      }

      id = R.id.createTemplateToolbar;
      View createTemplateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view passed its null check, so the nested bind gets a non-null
      // view.
      ToolbarBinding binding_createTemplateToolbar = ToolbarBinding.bind(createTemplateToolbar);

      // The cast assumes rootView is the LinearLayout at the top of this layout; any other root
      // type throws ClassCastException here.
      return new ActCreateTemplateBinding((LinearLayout) rootView, createTemplateHelpBtn,
          createTemplateSaveBtn, createTemplateSubjectET, createTemplateTextET,
          createTemplateTextIL, binding_createTemplateToolbar);
    }
    // Reached only through a break; turns the failing id into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
