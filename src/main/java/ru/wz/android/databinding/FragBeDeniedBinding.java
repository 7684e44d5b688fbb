/*
 * Inflates the frag_be_denied layout and holds typed references to its ConstraintLayout root, a
 * description TextView, login and support Buttons, and left and right Guidelines. inflate creates
 * the tree and passes it to bind, which resolves the five children by id before calling the
 * private constructor. A missing child makes bind throw a NullPointerException with the resource
 * name of the first id not found, so a returned binding always has all five views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragBeDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beDeniedDescription;

  @NonNull
  public final Button beDeniedLoginBtn;

  @NonNull
  public final Button beDeniedSupportBtn;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private FragBeDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beDeniedDescription, @NonNull Button beDeniedLoginBtn,
      @NonNull Button beDeniedSupportBtn, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.beDeniedDescription = beDeniedDescription;
    this.beDeniedLoginBtn = beDeniedLoginBtn;
    this.beDeniedSupportBtn = beDeniedSupportBtn;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBeDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, which leaves the root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBeDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. When attachToParent is true, the root is added with
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.frag_be_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBeDeniedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and beDeniedSupportBtn reports
      // beDeniedDescription.
      id = R.id.beDeniedDescription;
      TextView beDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (beDeniedDescription == null) {
        break missingId;
      }

      id = R.id.beDeniedLoginBtn;
      Button beDeniedLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (beDeniedLoginBtn == null) {
        break missingId;
      }

      id = R.id.beDeniedSupportBtn;
      Button beDeniedSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (beDeniedSupportBtn == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragBeDeniedBinding((ConstraintLayout) rootView, beDeniedDescription,
          beDeniedLoginBtn, beDeniedSupportBtn, guidelineLeft, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
