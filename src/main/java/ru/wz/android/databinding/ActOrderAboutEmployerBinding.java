/*
 * Gives typed access to the views of the act_order_about_employer layout: name/value rows,
 * description and title texts, a feedback block, two recyclers, price and duration increase
 * buttons, a pair of action buttons, a user view, two dividers and a toolbar. The inflate
 * overloads build the layout and pass its root to bind. bind resolves each required child in a
 * fixed sequence, wrapping the two dividers and the toolbar in their own nested bindings. It then
 * creates one holder whose public fields never change. The first child that cannot be found stops
 * binding with a NullPointerException naming its resource id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.orderAbout.views.UserView;
import ru.wz.android.views.NameValueView;

public final class ActOrderAboutEmployerBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, not a ConstraintLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderAboutActionsRecycler;

  @NonNull
  public final NameValueView orderAboutCityNameValue;

  /**
   * The scrolling container is bound as its own field alongside the views that sit inside it, so
   * callers can scroll or hide the content area directly.
   */
  @NonNull
  public final ScrollView orderAboutContent;

  @NonNull
  public final NameValueView orderAboutCreateTimeNameValue;

  @NonNull
  public final TextView orderAboutDescriptionTV;

  @NonNull
  public final ImageButton orderAboutDurationIncreaseBtn;

  @NonNull
  public final NameValueView orderAboutDurationNameValue;

  /**
   * The two action buttons and their container are all required fields, so a layout that shows a
   * single button must still declare both.
   */
  @NonNull
  public final Button orderAboutEmployerActionButton1;

  @NonNull
  public final Button orderAboutEmployerActionButton2;

  @NonNull
  public final LinearLayout orderAboutEmployerActionButtonsLayout;

  @NonNull
  public final LinearLayout orderAboutFeedbackLayout;

  @NonNull
  public final TextView orderAboutFeedbackTextTV;

  /**
   * This divider and orderAboutPartnerDivider share the ViewDividerBinding type but are bound
   * separately from two different ids, so each refers to its own included instance.
   */
  @NonNull
  public final ViewDividerBinding orderAboutFilesDivider;

  @NonNull
  public final RecyclerView orderAboutFilesRecycler;

  @NonNull
  public final ViewDividerBinding orderAboutPartnerDivider;

  /**
   * The project's user view type, resolved already typed, so its own methods can be called without
   * a cast.
   */
  @NonNull
  public final UserView orderAboutPartnerUserView;

  @NonNull
  public final ImageButton orderAboutPriceIncreaseBtn;

  @NonNull
  public final NameValueView orderAboutPriceNameValue;

  @NonNull
  public final NameValueView orderAboutStatusNameValue;

  @NonNull
  public final TextView orderAboutTitleTV;

  /**
   * A nested binding for the included toolbar; its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding orderAboutToolbar;

  /**
   * Private: bind is the only caller, and it passes the divider and toolbar bindings it built
   * rather than the raw included views.
   */
  private ActOrderAboutEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderAboutActionsRecycler,
      @NonNull NameValueView orderAboutCityNameValue, @NonNull ScrollView orderAboutContent,
      @NonNull NameValueView orderAboutCreateTimeNameValue,
      @NonNull TextView orderAboutDescriptionTV,
      @NonNull ImageButton orderAboutDurationIncreaseBtn,
      @NonNull NameValueView orderAboutDurationNameValue,
      @NonNull Button orderAboutEmployerActionButton1,
      @NonNull Button orderAboutEmployerActionButton2,
      @NonNull LinearLayout orderAboutEmployerActionButtonsLayout,
      @NonNull LinearLayout orderAboutFeedbackLayout, @NonNull TextView orderAboutFeedbackTextTV,
      @NonNull ViewDividerBinding orderAboutFilesDivider,
      @NonNull RecyclerView orderAboutFilesRecycler,
      @NonNull ViewDividerBinding orderAboutPartnerDivider,
      @NonNull UserView orderAboutPartnerUserView,
      @NonNull ImageButton orderAboutPriceIncreaseBtn,
      @NonNull NameValueView orderAboutPriceNameValue,
      @NonNull NameValueView orderAboutStatusNameValue, @NonNull TextView orderAboutTitleTV,
      @NonNull ToolbarBinding orderAboutToolbar) {
    // All fields are final and set once here, so a binding always reflects the view tree it was
    // built from; rebinding requires a new bind call.
    this.rootView = rootView;
    this.orderAboutActionsRecycler = orderAboutActionsRecycler;
    this.orderAboutCityNameValue = orderAboutCityNameValue;
    this.orderAboutContent = orderAboutContent;
    this.orderAboutCreateTimeNameValue = orderAboutCreateTimeNameValue;
    this.orderAboutDescriptionTV = orderAboutDescriptionTV;
    this.orderAboutDurationIncreaseBtn = orderAboutDurationIncreaseBtn;
    this.orderAboutDurationNameValue = orderAboutDurationNameValue;
    this.orderAboutEmployerActionButton1 = orderAboutEmployerActionButton1;
    this.orderAboutEmployerActionButton2 = orderAboutEmployerActionButton2;
    this.orderAboutEmployerActionButtonsLayout = orderAboutEmployerActionButtonsLayout;
    this.orderAboutFeedbackLayout = orderAboutFeedbackLayout;
    this.orderAboutFeedbackTextTV = orderAboutFeedbackTextTV;
    this.orderAboutFilesDivider = orderAboutFilesDivider;
    this.orderAboutFilesRecycler = orderAboutFilesRecycler;
    this.orderAboutPartnerDivider = orderAboutPartnerDivider;
    this.orderAboutPartnerUserView = orderAboutPartnerUserView;
    this.orderAboutPriceIncreaseBtn = orderAboutPriceIncreaseBtn;
    this.orderAboutPriceNameValue = orderAboutPriceNameValue;
    this.orderAboutStatusNameValue = orderAboutStatusNameValue;
    this.orderAboutTitleTV = orderAboutTitleTV;
    this.orderAboutToolbar = orderAboutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderAboutEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderAboutEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below,
    // and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.act_order_about_employer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderAboutEmployerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so a break out of this labelled block
    // reaches the exception with id naming the first missing view.
    missingId: {
      id = R.id.orderAboutActionsRecycler;
      // The search is made under rootView, so every id used here must belong to a descendant of
      // the root.
      RecyclerView orderAboutActionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutActionsRecycler == null) {
        break missingId;
      }

      id = R.id.orderAboutCityNameValue;
      NameValueView orderAboutCityNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutCityNameValue == null) {
        break missingId;
      }

      // Found by id like any other child, so the scroll container must carry this id in the layout
      // or binding fails here.
      id = R.id.orderAboutContent;
      ScrollView orderAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutContent == null) {
        break missingId;
      }

      id = R.id.orderAboutCreateTimeNameValue;
      NameValueView orderAboutCreateTimeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutCreateTimeNameValue == null) {
        break missingId;
      }

      id = R.id.orderAboutDescriptionTV;
      TextView orderAboutDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutDescriptionTV == null) {
        break missingId;
      }

      id = R.id.orderAboutDurationIncreaseBtn;
      ImageButton orderAboutDurationIncreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutDurationIncreaseBtn == null) {
        break missingId;
      }

      id = R.id.orderAboutDurationNameValue;
      NameValueView orderAboutDurationNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutDurationNameValue == null) {
        break missingId;
      }

      id = R.id.orderAboutEmployerActionButton1;
      Button orderAboutEmployerActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutEmployerActionButton1 == null) {
        break missingId;
      }

      id = R.id.orderAboutEmployerActionButton2;
      Button orderAboutEmployerActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutEmployerActionButton2 == null) {
        break missingId;
      }

      // The container is looked up after its two buttons, so if it and a button are both missing,
      // the button is the one reported.
      id = R.id.orderAboutEmployerActionButtonsLayout;
      LinearLayout orderAboutEmployerActionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutEmployerActionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.orderAboutFeedbackLayout;
      LinearLayout orderAboutFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.orderAboutFeedbackTextTV;
      TextView orderAboutFeedbackTextTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFeedbackTextTV == null) {
        break missingId;
      }

      id = R.id.orderAboutFilesDivider;
      // Included layouts are found as plain Views and then wrapped; a missing include still breaks
      // through the same failure path.
      View orderAboutFilesDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFilesDivider == null) {
        break missingId;
      }
      // The wrapping happens as soon as the divider is found, before the remaining lookups run.
      ViewDividerBinding binding_orderAboutFilesDivider = ViewDividerBinding.bind(orderAboutFilesDivider);

      id = R.id.orderAboutFilesRecycler;
      RecyclerView orderAboutFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFilesRecycler == null) {
        break missingId;
      }

      id = R.id.orderAboutPartnerDivider;
      View orderAboutPartnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPartnerDivider == null) {
        break missingId;
      }
      // A second, independent wrap of the same binding type for the partner divider.
      ViewDividerBinding binding_orderAboutPartnerDivider = ViewDividerBinding.bind(orderAboutPartnerDivider);

      id = R.id.orderAboutPartnerUserView;
      UserView orderAboutPartnerUserView = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPartnerUserView == null) {
        break missingId;
      }

      // Paired with orderAboutDurationIncreaseBtn: both increase buttons are required, and each
      // has its own field.
      id = R.id.orderAboutPriceIncreaseBtn;
      ImageButton orderAboutPriceIncreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPriceIncreaseBtn == null) {
        break missingId;
      }

      id = R.id.orderAboutPriceNameValue;
      NameValueView orderAboutPriceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPriceNameValue == null) {
        break missingId;
      }

      id = R.id.orderAboutStatusNameValue;
      NameValueView orderAboutStatusNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutStatusNameValue == null) {
        break missingId;
      }

      id = R.id.orderAboutTitleTV;
      TextView orderAboutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutTitleTV == null) {
        break missingId;
      }

      id = R.id.orderAboutToolbar;
      View orderAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutToolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so it is only reached when every other required child was
      // found.
      ToolbarBinding binding_orderAboutToolbar = ToolbarBinding.bind(orderAboutToolbar);

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActOrderAboutEmployerBinding((LinearLayout) rootView, orderAboutActionsRecycler,
          orderAboutCityNameValue, orderAboutContent, orderAboutCreateTimeNameValue,
          orderAboutDescriptionTV, orderAboutDurationIncreaseBtn, orderAboutDurationNameValue,
          orderAboutEmployerActionButton1, orderAboutEmployerActionButton2,
          orderAboutEmployerActionButtonsLayout, orderAboutFeedbackLayout,
          orderAboutFeedbackTextTV, binding_orderAboutFilesDivider, orderAboutFilesRecycler,
          binding_orderAboutPartnerDivider, orderAboutPartnerUserView,
          orderAboutPriceIncreaseBtn, orderAboutPriceNameValue, orderAboutStatusNameValue,
          orderAboutTitleTV, binding_orderAboutToolbar);
    }
    // Example: if only orderAboutFeedbackTextTV is absent, the lookups before it succeed, the
    // break leaves id at that view, and the message ends with its id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
