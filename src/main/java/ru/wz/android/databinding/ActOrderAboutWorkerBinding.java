/*
 * Holds typed references to the views of the act_order_about_worker layout, whose root is a
 * LinearLayout, so callers reach each child without looking it up again. Callers either use an
 * inflate overload, which inflates the layout and then delegates to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * wraps the toolbar and the files divider in their own nested bindings. It calls the private
 * constructor only after every lookup succeeds, so a binding object always holds a full set of
 * views; otherwise the first missing id is reported by name in a NullPointerException.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import ru.wz.android.views.OrderPriceTime;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class ActOrderAboutWorkerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type matches the cast bind applies
   * to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderAboutActionsRecycler;

  @NonNull
  public final NameValueView orderAboutCityNameValue;

  @NonNull
  public final ScrollView orderAboutContent;

  @NonNull
  public final NameValueView orderAboutCreateTimeNameValue;

  @NonNull
  public final TextView orderAboutDescriptionTV;

  @NonNull
  public final LinearLayout orderAboutFeedbackLayout;

  @NonNull
  public final TextView orderAboutFeedbackTextTV;

  /**
   * Holds a nested ViewDividerBinding built from the divider view rather than the view itself, so
   * the divider's own children are reached through this object.
   */
  @NonNull
  public final ViewDividerBinding orderAboutFilesDivider;

  @NonNull
  public final RecyclerView orderAboutFilesRecycler;

  @NonNull
  public final UserView orderAboutPartnerUserView;

  @NonNull
  public final OrderPriceTime orderAboutPriceTime;

  @NonNull
  public final NameValueView orderAboutStatusNameValue;

  @NonNull
  public final TextView orderAboutTitleTV;

  /**
   * Like the divider, the toolbar is held as a nested ToolbarBinding made by ToolbarBinding.bind
   * on the view found under this id.
   */
  @NonNull
  public final ToolbarBinding orderAboutToolbar;

  @NonNull
  public final Button orderAboutWorkerActionButton;

  /**
   * Performs no checks of its own, because bind has already rejected every null before it calls
   * this constructor.
   */
  private ActOrderAboutWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderAboutActionsRecycler,
      @NonNull NameValueView orderAboutCityNameValue, @NonNull ScrollView orderAboutContent,
      @NonNull NameValueView orderAboutCreateTimeNameValue,
      @NonNull TextView orderAboutDescriptionTV, @NonNull LinearLayout orderAboutFeedbackLayout,
      @NonNull TextView orderAboutFeedbackTextTV, @NonNull ViewDividerBinding orderAboutFilesDivider,
      @NonNull RecyclerView orderAboutFilesRecycler, @NonNull UserView orderAboutPartnerUserView,
      @NonNull OrderPriceTime orderAboutPriceTime,
      @NonNull NameValueView orderAboutStatusNameValue, @NonNull TextView orderAboutTitleTV,
      @NonNull ToolbarBinding orderAboutToolbar, @NonNull Button orderAboutWorkerActionButton) {
    this.rootView = rootView;
    this.orderAboutActionsRecycler = orderAboutActionsRecycler;
    this.orderAboutCityNameValue = orderAboutCityNameValue;
    this.orderAboutContent = orderAboutContent;
    this.orderAboutCreateTimeNameValue = orderAboutCreateTimeNameValue;
    this.orderAboutDescriptionTV = orderAboutDescriptionTV;
    this.orderAboutFeedbackLayout = orderAboutFeedbackLayout;
    this.orderAboutFeedbackTextTV = orderAboutFeedbackTextTV;
    this.orderAboutFilesDivider = orderAboutFilesDivider;
    this.orderAboutFilesRecycler = orderAboutFilesRecycler;
    this.orderAboutPartnerUserView = orderAboutPartnerUserView;
    this.orderAboutPriceTime = orderAboutPriceTime;
    this.orderAboutStatusNameValue = orderAboutStatusNameValue;
    this.orderAboutTitleTV = orderAboutTitleTV;
    this.orderAboutToolbar = orderAboutToolbar;
    this.orderAboutWorkerActionButton = orderAboutWorkerActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout parameters have no parent to be resolved
   * against, and nothing is attached.
   */
  @NonNull
  public static ActOrderAboutWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderAboutWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters while the addView below does
    // the attaching. Passing true would make inflate return the parent instead of the inflated
    // root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.act_order_about_worker, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a LinearLayout, or the cast in
   * the final return throws ClassCastException.
   */
  @NonNull
  public static ActOrderAboutWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.orderAboutActionsRecycler;
      // findChildViewById searches the root's descendants for the id, and the result is cast to
      // the declared type, so a view of another class under this id fails with ClassCastException
      // instead of breaking out.
      RecyclerView orderAboutActionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutActionsRecycler == null) {
        break missingId;
      }

      id = R.id.orderAboutCityNameValue;
      NameValueView orderAboutCityNameValue = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutCityNameValue == null) {
        break missingId;
      }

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
      View orderAboutFilesDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFilesDivider == null) {
        break missingId;
      }
      // Any exception from ViewDividerBinding.bind propagates from this point, before the ids that
      // follow are looked up.
      ViewDividerBinding binding_orderAboutFilesDivider = ViewDividerBinding.bind(orderAboutFilesDivider);

      id = R.id.orderAboutFilesRecycler;
      RecyclerView orderAboutFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutFilesRecycler == null) {
        break missingId;
      }

      id = R.id.orderAboutPartnerUserView;
      UserView orderAboutPartnerUserView = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPartnerUserView == null) {
        break missingId;
      }

      id = R.id.orderAboutPriceTime;
      OrderPriceTime orderAboutPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutPriceTime == null) {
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
      ToolbarBinding binding_orderAboutToolbar = ToolbarBinding.bind(orderAboutToolbar);

      id = R.id.orderAboutWorkerActionButton;
      Button orderAboutWorkerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAboutWorkerActionButton == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups have returned non-null views.
      return new ActOrderAboutWorkerBinding((LinearLayout) rootView, orderAboutActionsRecycler,
          orderAboutCityNameValue, orderAboutContent, orderAboutCreateTimeNameValue,
          orderAboutDescriptionTV, orderAboutFeedbackLayout, orderAboutFeedbackTextTV,
          binding_orderAboutFilesDivider, orderAboutFilesRecycler, orderAboutPartnerUserView,
          orderAboutPriceTime, orderAboutStatusNameValue, orderAboutTitleTV, binding_orderAboutToolbar,
          orderAboutWorkerActionButton);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into package:type/entry form, for example a name ending in ":id/orderAboutTitleTV".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through inflate and bind without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
