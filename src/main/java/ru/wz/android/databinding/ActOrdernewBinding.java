/*
 * Binds the act_ordernew layout: inflate builds the tree, bind looks up nine required children in
 * the order the fields are declared, and the private constructor stores them for callers to read.
 * Two children are included layouts, kept as ViewOrderNotAvailableBinding and ToolbarBinding
 * objects, while the fragment container, the error view and the rest are held as views. No
 * instance can exist unless every lookup succeeded, because bind is the only caller of the
 * constructor.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.views.OrderOpenErrorViewCompact;

public final class ActOrdernewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root has another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is the container view only; any fragment hosted in it is reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView orderNewAboutContainer;

  @NonNull
  public final Button orderNewAcceptBtn;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group orderNewButtonsGroup;

  @NonNull
  public final Button orderNewDeclineBtn;

  @NonNull
  public final OrderOpenErrorViewCompact orderNewErrorViewCompact;

  /**
   * A second Group, so its referenced views can be shown or hidden apart from the buttons group.
   */
  @NonNull
  public final Group orderNewMainGroup;

  /**
   * A nested binding built from the included view under this ID, not the view itself.
   */
  @NonNull
  public final ViewOrderNotAvailableBinding orderNewNotAvailableLayout;

  @NonNull
  public final ProgressBar orderNewProgress;

  @NonNull
  public final ToolbarBinding orderNewToolbar;

  /**
   * Assignment only; bind has already verified that each argument is non-null.
   */
  private ActOrdernewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView orderNewAboutContainer,
      @NonNull Button orderNewAcceptBtn, @NonNull Group orderNewButtonsGroup,
      @NonNull Button orderNewDeclineBtn,
      @NonNull OrderOpenErrorViewCompact orderNewErrorViewCompact,
      @NonNull Group orderNewMainGroup,
      @NonNull ViewOrderNotAvailableBinding orderNewNotAvailableLayout,
      @NonNull ProgressBar orderNewProgress, @NonNull ToolbarBinding orderNewToolbar) {
    this.rootView = rootView;
    this.orderNewAboutContainer = orderNewAboutContainer;
    this.orderNewAcceptBtn = orderNewAcceptBtn;
    this.orderNewButtonsGroup = orderNewButtonsGroup;
    this.orderNewDeclineBtn = orderNewDeclineBtn;
    this.orderNewErrorViewCompact = orderNewErrorViewCompact;
    this.orderNewMainGroup = orderNewMainGroup;
    this.orderNewNotAvailableLayout = orderNewNotAvailableLayout;
    this.orderNewProgress = orderNewProgress;
    this.orderNewToolbar = orderNewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are ignored and the view is not attached until
   * the caller places it.
   */
  @NonNull
  public static ActOrdernewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrdernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.act_ordernew, parent, false);
    // Callers passing true must also pass a parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView only and yields null when rootView is
   * not a ViewGroup, which is then reported as a missing orderNewAboutContainer.
   */
  @NonNull
  public static ActOrdernewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.orderNewAboutContainer;
      FragmentContainerView orderNewAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutContainer == null) {
        break missingId;
      }

      id = R.id.orderNewAcceptBtn;
      Button orderNewAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAcceptBtn == null) {
        break missingId;
      }

      id = R.id.orderNewButtonsGroup;
      Group orderNewButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNewButtonsGroup == null) {
        break missingId;
      }

      id = R.id.orderNewDeclineBtn;
      Button orderNewDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNewDeclineBtn == null) {
        break missingId;
      }

      id = R.id.orderNewErrorViewCompact;
      // An app view class; a view of another class under this ID fails with ClassCastException on
      // this assignment.
      OrderOpenErrorViewCompact orderNewErrorViewCompact = ViewBindings.findChildViewById(rootView, id);
      if (orderNewErrorViewCompact == null) {
        break missingId;
      }

      id = R.id.orderNewMainGroup;
      Group orderNewMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNewMainGroup == null) {
        break missingId;
      }

      id = R.id.orderNewNotAvailableLayout;
      View orderNewNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNewNotAvailableLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right away; only that binding is stored.
      ViewOrderNotAvailableBinding binding_orderNewNotAvailableLayout = ViewOrderNotAvailableBinding.bind(orderNewNotAvailableLayout);

      id = R.id.orderNewProgress;
      ProgressBar orderNewProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderNewProgress == null) {
        break missingId;
      }

      id = R.id.orderNewToolbar;
      View orderNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderNewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_orderNewToolbar = ToolbarBinding.bind(orderNewToolbar);

      // Reached only when all nine lookups succeeded.
      return new ActOrdernewBinding((ConstraintLayout) rootView, orderNewAboutContainer,
          orderNewAcceptBtn, orderNewButtonsGroup, orderNewDeclineBtn, orderNewErrorViewCompact,
          orderNewMainGroup, binding_orderNewNotAvailableLayout, orderNewProgress,
          binding_orderNewToolbar);
    }
    // After a break, id holds the failing lookup, for example ru.wz.android:id/orderNewProgress
    // when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
