/*
 * Connects the order completion screen's layout to typed fields: inflate creates
 * R.layout.act_order_completion and bind looks up the attachment label, comment field, file list,
 * loader, a constraint Group and the toolbar by ID. Lookups run in a fixed order, and the first
 * missing view ends the process with a NullPointerException naming its ID. Otherwise the private
 * constructor stores all views, with the toolbar wrapped in its own nested binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;
import ru.wz.android.views.NestedScrollableHost;

public final class ActOrderCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completionAttachTV;

  @NonNull
  public final FixedTextInputEditText completionCommentET;

  /**
   * Typed as the Material TextInputLayout, whereas the arbitrage screen's input layouts use
   * CTextInputLayout; a layout change must keep this class or the lookup result will not match.
   */
  @NonNull
  public final TextInputLayout completionCommentInputLayout;

  @NonNull
  public final NestedScrollableHost completionFilesHost;

  @NonNull
  public final RecyclerView completionFilesRecycler;

  @NonNull
  public final ProgressBar completionLoader;

  /**
   * A ConstraintLayout Group rather than a container, so its visibility is applied to the views it
   * references instead of wrapping them.
   */
  @NonNull
  public final Group completionMainLayout;

  @NonNull
  public final ToolbarBinding completionToolbar;

  /**
   * Takes views in the field order with no checks, relying on bind to have rejected missing ones.
   */
  private ActOrderCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completionAttachTV, @NonNull FixedTextInputEditText completionCommentET,
      @NonNull TextInputLayout completionCommentInputLayout,
      @NonNull NestedScrollableHost completionFilesHost,
      @NonNull RecyclerView completionFilesRecycler, @NonNull ProgressBar completionLoader,
      @NonNull Group completionMainLayout, @NonNull ToolbarBinding completionToolbar) {
    this.rootView = rootView;
    this.completionAttachTV = completionAttachTV;
    this.completionCommentET = completionCommentET;
    this.completionCommentInputLayout = completionCommentInputLayout;
    this.completionFilesHost = completionFilesHost;
    this.completionFilesRecycler = completionFilesRecycler;
    this.completionLoader = completionLoader;
    this.completionMainLayout = completionMainLayout;
    this.completionToolbar = completionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching happens only on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_order_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderCompletionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the ID that could
    // not be found.
    missingId: {
      id = R.id.completionAttachTV;
      TextView completionAttachTV = ViewBindings.findChildViewById(rootView, id);
      if (completionAttachTV == null) {
        break missingId;
      }

      id = R.id.completionCommentET;
      FixedTextInputEditText completionCommentET = ViewBindings.findChildViewById(rootView, id);
      if (completionCommentET == null) {
        break missingId;
      }

      id = R.id.completionCommentInputLayout;
      TextInputLayout completionCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.completionFilesHost;
      NestedScrollableHost completionFilesHost = ViewBindings.findChildViewById(rootView, id);
      if (completionFilesHost == null) {
        break missingId;
      }

      id = R.id.completionFilesRecycler;
      RecyclerView completionFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completionFilesRecycler == null) {
        break missingId;
      }

      id = R.id.completionLoader;
      ProgressBar completionLoader = ViewBindings.findChildViewById(rootView, id);
      if (completionLoader == null) {
        break missingId;
      }

      id = R.id.completionMainLayout;
      Group completionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionMainLayout == null) {
        break missingId;
      }

      id = R.id.completionToolbar;
      // The toolbar is looked up last, so its nested binding is built only after every other view
      // has been found.
      View completionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (completionToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_completionToolbar = ToolbarBinding.bind(completionToolbar);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // has a different type.
      return new ActOrderCompletionBinding((ConstraintLayout) rootView, completionAttachTV,
          completionCommentET, completionCommentInputLayout, completionFilesHost,
          completionFilesRecycler, completionLoader, completionMainLayout, binding_completionToolbar
          );
    }
    // Only reached through a break; the resource name in package:type/entry form makes the failing
    // view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
