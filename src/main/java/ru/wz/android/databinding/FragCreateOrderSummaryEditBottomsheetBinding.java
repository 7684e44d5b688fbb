/*
 * Binds the layout of the summary edit bottom sheet in order creation: a ConstraintLayout root, a
 * close button, a title label and a FragmentContainerView. inflate turns the layout resource into
 * a view tree for bind. bind finds the three children by id in order and either returns an
 * immutable binding or throws an exception naming the first missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCreateOrderSummaryEditBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton summaryBottomSheetCloseButton;

  /**
   * A FragmentContainerView, a host into which fragments are placed; this binding only holds the
   * reference.
   */
  @NonNull
  public final FragmentContainerView summaryBottomSheetFragmentContainerView;

  @NonNull
  public final TextView summaryBottomSheetTitleTV;

  /**
   * Private, so bind is the only way to create an instance, and all three child references are
   * non-null.
   */
  private FragCreateOrderSummaryEditBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton summaryBottomSheetCloseButton,
      @NonNull FragmentContainerView summaryBottomSheetFragmentContainerView,
      @NonNull TextView summaryBottomSheetTitleTV) {
    this.rootView = rootView;
    this.summaryBottomSheetCloseButton = summaryBottomSheetCloseButton;
    this.summaryBottomSheetFragmentContainerView = summaryBottomSheetFragmentContainerView;
    this.summaryBottomSheetTitleTV = summaryBottomSheetTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderSummaryEditBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderSummaryEditBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, while a non-null parent still
    // sets its layout params. Attaching, done below, requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.frag_create_order_summary_edit_bottomsheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderSummaryEditBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.summaryBottomSheetCloseButton;
      ImageButton summaryBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.summaryBottomSheetFragmentContainerView;
      // Looked up like any other child. Assigning to FragmentContainerView means a view of another
      // class under this id throws ClassCastException.
      FragmentContainerView summaryBottomSheetFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryBottomSheetFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.summaryBottomSheetTitleTV;
      TextView summaryBottomSheetTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryBottomSheetTitleTV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragCreateOrderSummaryEditBottomsheetBinding((ConstraintLayout) rootView,
          summaryBottomSheetCloseButton, summaryBottomSheetFragmentContainerView,
          summaryBottomSheetTitleTV);
    }
    // For example, if the close button and the title are both missing, the message names
    // summaryBottomSheetCloseButton, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
