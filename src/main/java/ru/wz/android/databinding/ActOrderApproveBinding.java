/*
 * Holds typed references to the views of the act_order_approve layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and then delegate to bind, which
 * also accepts a root inflated elsewhere. bind checks sixteen child ids in a fixed order,
 * including two Group helpers that are found by id like ordinary children, and wraps the toolbar
 * in a nested ToolbarBinding. The private constructor runs only after every lookup succeeds;
 * otherwise the resource name of the first missing id is reported in a NullPointerException.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.wz.android.R;
import ru.wz.android.orders.controlOrder.approve.views.TipsView;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

/**
 * All fields are final and are assigned once by the private constructor, which bind alone invokes,
 * so views cannot be swapped after binding.
 */
public final class ActOrderApproveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot returns the layout without a
   * further cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveCommentCaptionTV;

  @NonNull
  public final FixedTextInputEditText approveCommentET;

  @NonNull
  public final CTextInputLayout approveCommentInput;

  @NonNull
  public final TextView approveCommentTitle;

  @NonNull
  public final TextView approveCommentUseLatestTV;

  /**
   * A ConstraintLayout Group is a helper view that controls the visibility of the views it lists;
   * it is bound by id like any other child.
   */
  @NonNull
  public final Group approveMainGroup;

  @NonNull
  public final ProgressBar approveProgress;

  @NonNull
  public final LinearLayout approvePublicLayout;

  @NonNull
  public final TextView approvePublicPriceTV;

  @NonNull
  public final SwitchMaterial approvePublicSwitch;

  @NonNull
  public final ScrollView approveScrollView;

  @NonNull
  public final Button approveSendBtn;

  @NonNull
  public final Group approveTipsGroup;

  @NonNull
  public final TextView approveTipsTitle;

  @NonNull
  public final TipsView approveTipsView;

  /**
   * Held as a nested ToolbarBinding rather than a plain view, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding approveToolbar;

  /**
   * Does no validation, because bind only calls it after every argument has been checked for null.
   */
  private ActOrderApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveCommentCaptionTV,
      @NonNull FixedTextInputEditText approveCommentET,
      @NonNull CTextInputLayout approveCommentInput,
      @NonNull TextView approveCommentTitle,
      @NonNull TextView approveCommentUseLatestTV,
      @NonNull Group approveMainGroup,
      @NonNull ProgressBar approveProgress,
      @NonNull LinearLayout approvePublicLayout,
      @NonNull TextView approvePublicPriceTV,
      @NonNull SwitchMaterial approvePublicSwitch,
      @NonNull ScrollView approveScrollView,
      @NonNull Button approveSendBtn,
      @NonNull Group approveTipsGroup,
      @NonNull TextView approveTipsTitle,
      @NonNull TipsView approveTipsView,
      @NonNull ToolbarBinding approveToolbar) {
    this.rootView = rootView;
    this.approveCommentCaptionTV = approveCommentCaptionTV;
    this.approveCommentET = approveCommentET;
    this.approveCommentInput = approveCommentInput;
    this.approveCommentTitle = approveCommentTitle;
    this.approveCommentUseLatestTV = approveCommentUseLatestTV;
    this.approveMainGroup = approveMainGroup;
    this.approveProgress = approveProgress;
    this.approvePublicLayout = approvePublicLayout;
    this.approvePublicPriceTV = approvePublicPriceTV;
    this.approvePublicSwitch = approvePublicSwitch;
    this.approveScrollView = approveScrollView;
    this.approveSendBtn = approveSendBtn;
    this.approveTipsGroup = approveTipsGroup;
    this.approveTipsTitle = approveTipsTitle;
    this.approveTipsView = approveTipsView;
    this.approveToolbar = approveToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root element's layout
   * parameters are not resolved against one and the view stays detached.
   */
  @NonNull
  public static ActOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root even when a parent is given. With
    // true, inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.act_order_approve, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is dereferenced for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root from this layout; a root that is not a ConstraintLayout passes the lookups
   * and then fails at the cast in the final return.
   */
  @NonNull
  public static ActOrderApproveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.approveCommentCaptionTV;
      // Each result is cast to its declared type, so a view of another class registered under this
      // id throws ClassCastException rather than reaching the break.
      TextView approveCommentCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (approveCommentCaptionTV == null) {
        break missingId;
      }

      id = R.id.approveCommentET;
      FixedTextInputEditText approveCommentET = ViewBindings.findChildViewById(rootView, id);
      if (approveCommentET == null) {
        break missingId;
      }

      id = R.id.approveCommentInput;
      CTextInputLayout approveCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (approveCommentInput == null) {
        break missingId;
      }

      id = R.id.approveCommentTitle;
      TextView approveCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (approveCommentTitle == null) {
        break missingId;
      }

      id = R.id.approveCommentUseLatestTV;
      TextView approveCommentUseLatestTV = ViewBindings.findChildViewById(rootView, id);
      if (approveCommentUseLatestTV == null) {
        break missingId;
      }

      id = R.id.approveMainGroup;
      Group approveMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (approveMainGroup == null) {
        break missingId;
      }

      id = R.id.approveProgress;
      ProgressBar approveProgress = ViewBindings.findChildViewById(rootView, id);
      if (approveProgress == null) {
        break missingId;
      }

      id = R.id.approvePublicLayout;
      LinearLayout approvePublicLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvePublicLayout == null) {
        break missingId;
      }

      id = R.id.approvePublicPriceTV;
      TextView approvePublicPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (approvePublicPriceTV == null) {
        break missingId;
      }

      id = R.id.approvePublicSwitch;
      SwitchMaterial approvePublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (approvePublicSwitch == null) {
        break missingId;
      }

      id = R.id.approveScrollView;
      ScrollView approveScrollView = ViewBindings.findChildViewById(rootView, id);
      if (approveScrollView == null) {
        break missingId;
      }

      id = R.id.approveSendBtn;
      Button approveSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveSendBtn == null) {
        break missingId;
      }

      id = R.id.approveTipsGroup;
      Group approveTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (approveTipsGroup == null) {
        break missingId;
      }

      id = R.id.approveTipsTitle;
      TextView approveTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (approveTipsTitle == null) {
        break missingId;
      }

      id = R.id.approveTipsView;
      TipsView approveTipsView = ViewBindings.findChildViewById(rootView, id);
      if (approveTipsView == null) {
        break missingId;
      }

      id = R.id.approveToolbar;
      View approveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (approveToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method from here; because the toolbar
      // is checked last, every other view has already been found by then.
      ToolbarBinding binding_approveToolbar = ToolbarBinding.bind(approveToolbar);

      // Reached only when all sixteen lookups have returned views; the root is then cast to
      // ConstraintLayout.
      return new ActOrderApproveBinding((ConstraintLayout) rootView, approveCommentCaptionTV,
          approveCommentET, approveCommentInput, approveCommentTitle, approveCommentUseLatestTV,
          approveMainGroup, approveProgress, approvePublicLayout, approvePublicPriceTV,
          approvePublicSwitch, approveScrollView, approveSendBtn, approveTipsGroup, approveTipsTitle,
          approveTipsView, binding_approveToolbar);
    }
    // Only a break reaches this line, so id still holds the id that failed, and getResourceName
    // turns it into a readable name such as one ending in ":id/approveSendBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, it propagates through both inflate overloads without
    // appearing in their signatures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
