/*
 * Wraps the act_create_order layout in one object with typed fields. Its LinearLayout root holds a
 * main ConstraintLayout, a pager indicator, a ViewPager2, previous, next and send buttons, a
 * progress bar and a toolbar binding. bind finds the eight children in the order the fields are
 * declared and wraps the toolbar as soon as it is found. It returns the binding only when every
 * child exists; otherwise it throws naming the first missing ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

@SuppressWarnings("ALL")
public final class ActCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is checked against PagerIndicatorView on assignment, so a view of
   * another type with this ID throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final PagerIndicatorView createOrderIndicatorView;

  /**
   * A ConstraintLayout nested in the LinearLayout root, so it differs from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout createOrderMainLay;

  @NonNull
  public final Button createOrderNextButton;

  /**
   * An ImageButton, unlike the next and send controls, which are plain Buttons.
   */
  @NonNull
  public final ImageButton createOrderPrevButton;

  @NonNull
  public final ProgressBar createOrderProgress;

  @NonNull
  public final Button createOrderSendButton;

  @NonNull
  public final ToolbarBinding createOrderToolbar;

  @NonNull
  public final ViewPager2 createOrderViewPager;

  /**
   * Arguments are positional and next and send are both Buttons, so swapping them in the call from
   * bind would still compile but bind the wrong views.
   */
  private ActCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PagerIndicatorView createOrderIndicatorView,
      @NonNull ConstraintLayout createOrderMainLay, @NonNull Button createOrderNextButton,
      @NonNull ImageButton createOrderPrevButton, @NonNull ProgressBar createOrderProgress,
      @NonNull Button createOrderSendButton, @NonNull ToolbarBinding createOrderToolbar,
      @NonNull ViewPager2 createOrderViewPager) {
    this.rootView = rootView;
    this.createOrderIndicatorView = createOrderIndicatorView;
    this.createOrderMainLay = createOrderMainLay;
    this.createOrderNextButton = createOrderNextButton;
    this.createOrderPrevButton = createOrderPrevButton;
    this.createOrderProgress = createOrderProgress;
    this.createOrderSendButton = createOrderSendButton;
    this.createOrderToolbar = createOrderToolbar;
    this.createOrderViewPager = createOrderViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the current lookup. If createOrderPrevButton is missing, the indicator, main
    // layout and next button have already been found and the message names createOrderPrevButton.
    missingId: {
      id = R.id.createOrderIndicatorView;
      PagerIndicatorView createOrderIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderIndicatorView == null) {
        break missingId;
      }

      id = R.id.createOrderMainLay;
      ConstraintLayout createOrderMainLay = ViewBindings.findChildViewById(rootView, id);
      if (createOrderMainLay == null) {
        break missingId;
      }

      id = R.id.createOrderNextButton;
      Button createOrderNextButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderNextButton == null) {
        break missingId;
      }

      id = R.id.createOrderPrevButton;
      ImageButton createOrderPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderPrevButton == null) {
        break missingId;
      }

      id = R.id.createOrderProgress;
      ProgressBar createOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderProgress == null) {
        break missingId;
      }

      id = R.id.createOrderSendButton;
      Button createOrderSendButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderSendButton == null) {
        break missingId;
      }

      id = R.id.createOrderToolbar;
      View createOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createOrderToolbar == null) {
        break missingId;
      }
      // Built before the ViewPager2 is checked, so if the pager is missing this binding is still
      // created and then discarded.
      ToolbarBinding binding_createOrderToolbar = ToolbarBinding.bind(createOrderToolbar);

      id = R.id.createOrderViewPager;
      ViewPager2 createOrderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (createOrderViewPager == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, which throws ClassCastException for any other
      // root type.
      return new ActCreateOrderBinding((LinearLayout) rootView, createOrderIndicatorView,
          createOrderMainLay, createOrderNextButton, createOrderPrevButton, createOrderProgress,
          createOrderSendButton, binding_createOrderToolbar, createOrderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
