/*
 * Maps the views of layout frag_ordernew_about onto typed final fields so callers need no lookups
 * of their own. Both inflate overloads end in bind, which finds each of the twelve required
 * children by ID and wraps the two divider views with ViewDividerBinding.bind. Only then does it
 * call the private constructor. A child that cannot be found stops the search and throws, so a
 * partly filled binding is never returned, and the fields never change after construction.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class FragOrdernewAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and it is typed
   * RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NameValueView orderNewAboutCityNV;

  @NonNull
  public final Button orderNewAboutComplainBtn;

  @NonNull
  public final TextView orderNewAboutDescriptionPrefixTV;

  @NonNull
  public final TextView orderNewAboutDescriptionTV;

  /**
   * Holds the nested binding that ViewDividerBinding.bind builds from the view with this ID, not
   * the raw View itself.
   */
  @NonNull
  public final ViewDividerBinding orderNewAboutFilesDivider;

  @NonNull
  public final RecyclerView orderNewAboutFilesRecycler;

  @NonNull
  public final OrderPriceTime orderNewAboutPriceTime;

  @NonNull
  public final ProgressBar orderNewAboutProgress;

  /**
   * Nested divider binding, built the same way from the status divider's view.
   */
  @NonNull
  public final ViewDividerBinding orderNewAboutStatusDivider;

  @NonNull
  public final NameValueView orderNewAboutStatusNV;

  @NonNull
  public final TextView orderNewAboutTitleTV;

  @NonNull
  public final UserView orderNewAboutUserView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references and checks nothing itself.
   */
  private FragOrdernewAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull NameValueView orderNewAboutCityNV, @NonNull Button orderNewAboutComplainBtn,
      @NonNull TextView orderNewAboutDescriptionPrefixTV,
      @NonNull TextView orderNewAboutDescriptionTV,
      @NonNull ViewDividerBinding orderNewAboutFilesDivider,
      @NonNull RecyclerView orderNewAboutFilesRecycler,
      @NonNull OrderPriceTime orderNewAboutPriceTime, @NonNull ProgressBar orderNewAboutProgress,
      @NonNull ViewDividerBinding orderNewAboutStatusDivider,
      @NonNull NameValueView orderNewAboutStatusNV, @NonNull TextView orderNewAboutTitleTV,
      @NonNull UserView orderNewAboutUserView) {
    this.rootView = rootView;
    this.orderNewAboutCityNV = orderNewAboutCityNV;
    this.orderNewAboutComplainBtn = orderNewAboutComplainBtn;
    this.orderNewAboutDescriptionPrefixTV = orderNewAboutDescriptionPrefixTV;
    this.orderNewAboutDescriptionTV = orderNewAboutDescriptionTV;
    this.orderNewAboutFilesDivider = orderNewAboutFilesDivider;
    this.orderNewAboutFilesRecycler = orderNewAboutFilesRecycler;
    this.orderNewAboutPriceTime = orderNewAboutPriceTime;
    this.orderNewAboutProgress = orderNewAboutProgress;
    this.orderNewAboutStatusDivider = orderNewAboutStatusDivider;
    this.orderNewAboutStatusNV = orderNewAboutStatusNV;
    this.orderNewAboutTitleTV = orderNewAboutTitleTV;
    this.orderNewAboutUserView = orderNewAboutUserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrdernewAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and the new
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrdernewAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.frag_ordernew_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required IDs, not just one made by inflate. Lookups
   * run in field order, and the first absent ID is the one reported.
   */
  @NonNull
  public static FragOrdernewAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The block is left normally only by the return at its end, so reaching the code after it
    // means a break with id set to the failed lookup.
    missingId: {
      // id is assigned before each lookup so that, on break, it names the view that was not found.
      id = R.id.orderNewAboutCityNV;
      NameValueView orderNewAboutCityNV = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutCityNV == null) {
        break missingId;
      }

      id = R.id.orderNewAboutComplainBtn;
      Button orderNewAboutComplainBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutComplainBtn == null) {
        break missingId;
      }

      id = R.id.orderNewAboutDescriptionPrefixTV;
      TextView orderNewAboutDescriptionPrefixTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutDescriptionPrefixTV == null) {
        break missingId;
      }

      id = R.id.orderNewAboutDescriptionTV;
      TextView orderNewAboutDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutDescriptionTV == null) {
        break missingId;
      }

      id = R.id.orderNewAboutFilesDivider;
      View orderNewAboutFilesDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutFilesDivider == null) {
        break missingId;
      }
      // Wrapping follows the null check, so ViewDividerBinding.bind only ever receives a view that
      // was found.
      ViewDividerBinding binding_orderNewAboutFilesDivider = ViewDividerBinding.bind(orderNewAboutFilesDivider);

      id = R.id.orderNewAboutFilesRecycler;
      RecyclerView orderNewAboutFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutFilesRecycler == null) {
        break missingId;
      }

      id = R.id.orderNewAboutPriceTime;
      OrderPriceTime orderNewAboutPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutPriceTime == null) {
        break missingId;
      }

      id = R.id.orderNewAboutProgress;
      ProgressBar orderNewAboutProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutProgress == null) {
        break missingId;
      }

      id = R.id.orderNewAboutStatusDivider;
      View orderNewAboutStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutStatusDivider == null) {
        break missingId;
      }
      ViewDividerBinding binding_orderNewAboutStatusDivider = ViewDividerBinding.bind(orderNewAboutStatusDivider);

      id = R.id.orderNewAboutStatusNV;
      NameValueView orderNewAboutStatusNV = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutStatusNV == null) {
        break missingId;
      }

      id = R.id.orderNewAboutTitleTV;
      TextView orderNewAboutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutTitleTV == null) {
        break missingId;
      }

      id = R.id.orderNewAboutUserView;
      UserView orderNewAboutUserView = ViewBindings.findChildViewById(rootView, id);
      if (orderNewAboutUserView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other type throws
      // ClassCastException even after all twelve lookups succeed.
      return new FragOrdernewAboutBinding((RelativeLayout) rootView, orderNewAboutCityNV,
          orderNewAboutComplainBtn, orderNewAboutDescriptionPrefixTV, orderNewAboutDescriptionTV,
          binding_orderNewAboutFilesDivider, orderNewAboutFilesRecycler, orderNewAboutPriceTime,
          orderNewAboutProgress, binding_orderNewAboutStatusDivider, orderNewAboutStatusNV,
          orderNewAboutTitleTV, orderNewAboutUserView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. For example, if every view but
    // orderNewAboutTitleTV exists, the first ten lookups pass and the message names
    // orderNewAboutTitleTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
