/*
 * Binds frag_order_accept, a LinearLayout tree, to nine typed views. They are a
 * ChatMessageEditorView, a progress bar, a template recycler with its layout, select button and
 * disclaimer text, and a separate no-templates stub layout with its own button and disclaimer.
 * inflate creates the tree and hands the root to bind, which resolves all nine ids in a fixed
 * sequence and returns a binding only when each is present. A missing view stops the sequence and
 * raises a NullPointerException naming that id, so a binding is never partly filled.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.editor.ChatMessageEditorView;

public final class FragOrderAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatMessageEditorView orderAcceptMessageEditorView;

  @NonNull
  public final TextView orderAcceptNoTemplatesDisclaimerTV;

  @NonNull
  public final Button orderAcceptNoTemplatesStubBtn;

  /**
   * bind looks up the stub layout and the stub button and disclaimer by separate ids and does not
   * check how they nest.
   */
  @NonNull
  public final LinearLayout orderAcceptNoTemplatesStubLayout;

  @NonNull
  public final ProgressBar orderAcceptProgress;

  @NonNull
  public final Button orderAcceptTemplateSelectBtn;

  @NonNull
  public final TextView orderAcceptTemplatesDisclaimerTV;

  @NonNull
  public final LinearLayout orderAcceptTemplatesLayout;

  @NonNull
  public final RecyclerView orderAcceptTemplatesRecycler;

  private FragOrderAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMessageEditorView orderAcceptMessageEditorView,
      @NonNull TextView orderAcceptNoTemplatesDisclaimerTV,
      @NonNull Button orderAcceptNoTemplatesStubBtn,
      @NonNull LinearLayout orderAcceptNoTemplatesStubLayout,
      @NonNull ProgressBar orderAcceptProgress, @NonNull Button orderAcceptTemplateSelectBtn,
      @NonNull TextView orderAcceptTemplatesDisclaimerTV,
      @NonNull LinearLayout orderAcceptTemplatesLayout,
      @NonNull RecyclerView orderAcceptTemplatesRecycler) {
    this.rootView = rootView;
    this.orderAcceptMessageEditorView = orderAcceptMessageEditorView;
    this.orderAcceptNoTemplatesDisclaimerTV = orderAcceptNoTemplatesDisclaimerTV;
    this.orderAcceptNoTemplatesStubBtn = orderAcceptNoTemplatesStubBtn;
    this.orderAcceptNoTemplatesStubLayout = orderAcceptNoTemplatesStubLayout;
    this.orderAcceptProgress = orderAcceptProgress;
    this.orderAcceptTemplateSelectBtn = orderAcceptTemplateSelectBtn;
    this.orderAcceptTemplatesDisclaimerTV = orderAcceptTemplatesDisclaimerTV;
    this.orderAcceptTemplatesLayout = orderAcceptTemplatesLayout;
    this.orderAcceptTemplatesRecycler = orderAcceptTemplatesRecycler;
  }

  /**
   * Returns the LinearLayout that bind was given, the same object that was cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // happens below only when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_order_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: say the editor, both no-templates views and the stub layout are present but
      // orderAcceptProgress is absent. The fifth lookup then breaks with id set to
      // R.id.orderAcceptProgress, and the remaining four ids are never searched.
      id = R.id.orderAcceptMessageEditorView;
      ChatMessageEditorView orderAcceptMessageEditorView = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptMessageEditorView == null) {
        break missingId;
      }

      id = R.id.orderAcceptNoTemplatesDisclaimerTV;
      TextView orderAcceptNoTemplatesDisclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptNoTemplatesDisclaimerTV == null) {
        break missingId;
      }

      id = R.id.orderAcceptNoTemplatesStubBtn;
      Button orderAcceptNoTemplatesStubBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptNoTemplatesStubBtn == null) {
        break missingId;
      }

      id = R.id.orderAcceptNoTemplatesStubLayout;
      LinearLayout orderAcceptNoTemplatesStubLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptNoTemplatesStubLayout == null) {
        break missingId;
      }

      id = R.id.orderAcceptProgress;
      ProgressBar orderAcceptProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptProgress == null) {
        break missingId;
      }

      id = R.id.orderAcceptTemplateSelectBtn;
      Button orderAcceptTemplateSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptTemplateSelectBtn == null) {
        break missingId;
      }

      id = R.id.orderAcceptTemplatesDisclaimerTV;
      TextView orderAcceptTemplatesDisclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptTemplatesDisclaimerTV == null) {
        break missingId;
      }

      id = R.id.orderAcceptTemplatesLayout;
      LinearLayout orderAcceptTemplatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptTemplatesLayout == null) {
        break missingId;
      }

      id = R.id.orderAcceptTemplatesRecycler;
      RecyclerView orderAcceptTemplatesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptTemplatesRecycler == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragOrderAcceptBinding((LinearLayout) rootView, orderAcceptMessageEditorView,
          orderAcceptNoTemplatesDisclaimerTV, orderAcceptNoTemplatesStubBtn,
          orderAcceptNoTemplatesStubLayout, orderAcceptProgress, orderAcceptTemplateSelectBtn,
          orderAcceptTemplatesDisclaimerTV, orderAcceptTemplatesLayout,
          orderAcceptTemplatesRecycler);
    }
    // getResourceName turns the int id into its resource name for the message. This line runs only
    // through a break, because the labeled block otherwise ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
