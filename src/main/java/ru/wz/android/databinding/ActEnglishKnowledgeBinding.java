/*
 * Holds typed references into the act_english_knowledge layout: a guideline, an image, a loading
 * indicator, a button, a switch with its description, a title and an included transparent toolbar.
 * inflate creates the view tree and hands its root to bind. bind looks up the eight children in
 * declaration order, stops at the first missing one and throws NullPointerException naming it. The
 * root is a ConstraintLayout, and the toolbar is wrapped in its own ToolbarTransparentBinding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.wz.android.R;

public final class ActEnglishKnowledgeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must give it this id or binding
   * fails.
   */
  @NonNull
  public final Guideline englishKnowledgeBottomContentGuideline;

  @NonNull
  public final ImageView englishKnowledgeImage;

  @NonNull
  public final ProgressBar englishKnowledgeLoading;

  @NonNull
  public final Button englishKnowledgeOpenTestBtn;

  @NonNull
  public final SwitchMaterial englishKnowledgeSwitch;

  @NonNull
  public final TextView englishKnowledgeSwitchDescription;

  @NonNull
  public final TextView englishKnowledgeTitle;

  /**
   * Matches the include id R.id.toolbarTransparent used in bind, and is built as a nested binding
   * from that included view.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarTransparent;

  private ActEnglishKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline englishKnowledgeBottomContentGuideline,
      @NonNull ImageView englishKnowledgeImage, @NonNull ProgressBar englishKnowledgeLoading,
      @NonNull Button englishKnowledgeOpenTestBtn, @NonNull SwitchMaterial englishKnowledgeSwitch,
      @NonNull TextView englishKnowledgeSwitchDescription, @NonNull TextView englishKnowledgeTitle,
      @NonNull ToolbarTransparentBinding toolbarTransparent) {
    this.rootView = rootView;
    this.englishKnowledgeBottomContentGuideline = englishKnowledgeBottomContentGuideline;
    this.englishKnowledgeImage = englishKnowledgeImage;
    this.englishKnowledgeLoading = englishKnowledgeLoading;
    this.englishKnowledgeOpenTestBtn = englishKnowledgeOpenTestBtn;
    this.englishKnowledgeSwitch = englishKnowledgeSwitch;
    this.englishKnowledgeSwitchDescription = englishKnowledgeSwitchDescription;
    this.englishKnowledgeTitle = englishKnowledgeTitle;
    this.toolbarTransparent = toolbarTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnglishKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEnglishKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new layout root; the parent, if any, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.act_english_knowledge, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnglishKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a missing child leaves id pointing at it; for
    // example, a layout lacking the switch exits after five lookups with id equal to
    // R.id.englishKnowledgeSwitch.
    missingId: {
      id = R.id.englishKnowledgeBottomContentGuideline;
      Guideline englishKnowledgeBottomContentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeBottomContentGuideline == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeImage;
      ImageView englishKnowledgeImage = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeImage == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeLoading;
      ProgressBar englishKnowledgeLoading = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeLoading == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeOpenTestBtn;
      Button englishKnowledgeOpenTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeOpenTestBtn == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeSwitch;
      SwitchMaterial englishKnowledgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeSwitch == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeSwitchDescription;
      TextView englishKnowledgeSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeSwitchDescription == null) {
        break missingId;
      }

      id = R.id.englishKnowledgeTitle;
      TextView englishKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (englishKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTransparent;
      View toolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransparent == null) {
        break missingId;
      }
      // The included view is passed on only after its null check, so the nested bind never
      // receives null.
      ToolbarTransparentBinding binding_toolbarTransparent = ToolbarTransparentBinding.bind(toolbarTransparent);

      // Casts to ConstraintLayout; a root of another type throws ClassCastException before the
      // instance is built.
      return new ActEnglishKnowledgeBinding((ConstraintLayout) rootView,
          englishKnowledgeBottomContentGuideline, englishKnowledgeImage, englishKnowledgeLoading,
          englishKnowledgeOpenTestBtn, englishKnowledgeSwitch, englishKnowledgeSwitchDescription,
          englishKnowledgeTitle, binding_toolbarTransparent);
    }
    // Reached only through break; converts the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
