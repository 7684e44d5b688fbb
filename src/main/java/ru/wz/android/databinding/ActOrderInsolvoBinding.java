/*
 * Connects the act_order_insolvo layout to typed references: inflate builds the view tree, bind
 * walks it by ID, and the private constructor stores what bind found. Both inflate overloads end
 * in bind, and the constructor is private, so every instance comes from one path that checks all
 * thirteen child IDs in a fixed order before any object exists. Two of those IDs point at included
 * layouts, which are wrapped in their own binding types instead of being kept as raw views.
 * Callers read the public final fields and getRoot, and nothing is reassigned after construction.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActOrderInsolvoBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a root of any other class fails with
   * ClassCastException there, after every child lookup has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button orderInsolvoAcceptBtn;

  @NonNull
  public final View orderInsolvoButtonsBackground;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden in one call.
   */
  @NonNull
  public final Group orderInsolvoButtonsGroup;

  @NonNull
  public final Button orderInsolvoDeclineBtn;

  @NonNull
  public final TextView orderInsolvoDescriptionTV;

  @NonNull
  public final TextView orderInsolvoDurationTV;

  /**
   * Another Group, separate from the buttons group, so the two sets of referenced views can be
   * toggled on their own.
   */
  @NonNull
  public final Group orderInsolvoMainGroup;

  @NonNull
  public final ScrollView orderInsolvoMainLayout;

  /**
   * Holds the binding built by ViewOrderNotAvailableBinding.bind from the view found under this
   * ID, not that view itself.
   */
  @NonNull
  public final ViewOrderNotAvailableBinding orderInsolvoNotAvailableLayout;

  @NonNull
  public final TextView orderInsolvoPriceTV;

  @NonNull
  public final ProgressBar orderInsolvoProgress;

  @NonNull
  public final TextView orderInsolvoTitleTV;

  /**
   * Likewise a nested binding, created from the included toolbar view that bind found.
   */
  @NonNull
  public final ToolbarBinding orderInsolvoToolbar;

  /**
   * Reachable only from bind, which has already checked every argument for null, so this just
   * assigns.
   */
  private ActOrderInsolvoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button orderInsolvoAcceptBtn, @NonNull View orderInsolvoButtonsBackground,
      @NonNull Group orderInsolvoButtonsGroup, @NonNull Button orderInsolvoDeclineBtn,
      @NonNull TextView orderInsolvoDescriptionTV, @NonNull TextView orderInsolvoDurationTV,
      @NonNull Group orderInsolvoMainGroup, @NonNull ScrollView orderInsolvoMainLayout,
      @NonNull ViewOrderNotAvailableBinding orderInsolvoNotAvailableLayout,
      @NonNull TextView orderInsolvoPriceTV, @NonNull ProgressBar orderInsolvoProgress,
      @NonNull TextView orderInsolvoTitleTV, @NonNull ToolbarBinding orderInsolvoToolbar) {
    this.rootView = rootView;
    this.orderInsolvoAcceptBtn = orderInsolvoAcceptBtn;
    this.orderInsolvoButtonsBackground = orderInsolvoButtonsBackground;
    this.orderInsolvoButtonsGroup = orderInsolvoButtonsGroup;
    this.orderInsolvoDeclineBtn = orderInsolvoDeclineBtn;
    this.orderInsolvoDescriptionTV = orderInsolvoDescriptionTV;
    this.orderInsolvoDurationTV = orderInsolvoDurationTV;
    this.orderInsolvoMainGroup = orderInsolvoMainGroup;
    this.orderInsolvoMainLayout = orderInsolvoMainLayout;
    this.orderInsolvoNotAvailableLayout = orderInsolvoNotAvailableLayout;
    this.orderInsolvoPriceTV = orderInsolvoPriceTV;
    this.orderInsolvoProgress = orderInsolvoProgress;
    this.orderInsolvoTitleTV = orderInsolvoTitleTV;
    this.orderInsolvoToolbar = orderInsolvoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_ attributes on the layout's root and the view
   * stays detached; the caller must attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActOrderInsolvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderInsolvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, then only supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.act_order_insolvo, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * and returns null when rootView is not a ViewGroup, in which case the first ID,
   * orderInsolvoAcceptBtn, is the one reported.
   */
  @NonNull
  public static ActOrderInsolvoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID whose
      // lookup just failed.
      id = R.id.orderInsolvoAcceptBtn;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException here, not with the missing-view error.
      Button orderInsolvoAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoAcceptBtn == null) {
        break missingId;
      }

      id = R.id.orderInsolvoButtonsBackground;
      View orderInsolvoButtonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoButtonsBackground == null) {
        break missingId;
      }

      id = R.id.orderInsolvoButtonsGroup;
      Group orderInsolvoButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoButtonsGroup == null) {
        break missingId;
      }

      id = R.id.orderInsolvoDeclineBtn;
      Button orderInsolvoDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoDeclineBtn == null) {
        break missingId;
      }

      id = R.id.orderInsolvoDescriptionTV;
      TextView orderInsolvoDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoDescriptionTV == null) {
        break missingId;
      }

      id = R.id.orderInsolvoDurationTV;
      TextView orderInsolvoDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoDurationTV == null) {
        break missingId;
      }

      id = R.id.orderInsolvoMainGroup;
      Group orderInsolvoMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoMainGroup == null) {
        break missingId;
      }

      id = R.id.orderInsolvoMainLayout;
      ScrollView orderInsolvoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoMainLayout == null) {
        break missingId;
      }

      id = R.id.orderInsolvoNotAvailableLayout;
      View orderInsolvoNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoNotAvailableLayout == null) {
        break missingId;
      }
      // Only the included view's binding is kept; the raw View found above is not stored.
      ViewOrderNotAvailableBinding binding_orderInsolvoNotAvailableLayout = ViewOrderNotAvailableBinding.bind(orderInsolvoNotAvailableLayout);

      id = R.id.orderInsolvoPriceTV;
      TextView orderInsolvoPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoPriceTV == null) {
        break missingId;
      }

      id = R.id.orderInsolvoProgress;
      ProgressBar orderInsolvoProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoProgress == null) {
        break missingId;
      }

      id = R.id.orderInsolvoTitleTV;
      TextView orderInsolvoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoTitleTV == null) {
        break missingId;
      }

      id = R.id.orderInsolvoToolbar;
      View orderInsolvoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderInsolvoToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_orderInsolvoToolbar = ToolbarBinding.bind(orderInsolvoToolbar);

      // Reached only when all thirteen lookups succeeded; this is the single place an instance is
      // created.
      return new ActOrderInsolvoBinding((ConstraintLayout) rootView, orderInsolvoAcceptBtn,
          orderInsolvoButtonsBackground, orderInsolvoButtonsGroup, orderInsolvoDeclineBtn,
          orderInsolvoDescriptionTV, orderInsolvoDurationTV, orderInsolvoMainGroup,
          orderInsolvoMainLayout, binding_orderInsolvoNotAvailableLayout, orderInsolvoPriceTV,
          orderInsolvoProgress, orderInsolvoTitleTV, binding_orderInsolvoToolbar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, for example
    // ru.wz.android:id/orderInsolvoPriceTV when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at bind time without
    // callers having to declare or catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
