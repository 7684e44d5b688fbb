/*
 * Binds the worker orders filter layout, a RelativeLayout root, to typed fields for its sort radio
 * buttons, tag editors, category selector, inputs and toolbar. The inflate overloads build the
 * view tree and delegate to bind. bind looks up fifteen required children in a fixed order and
 * constructs the binding only if all of them are found. Each field is final and is set once in the
 * private constructor, so the binding stays tied to the views found at bind time.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.filter.view.TagsEditView;
import ru.wz.android.views.CategoriesFilter.CategoriesFilterSelectorView;

public final class ActWorkerOrdersFilterBinding implements ViewBinding {
  /**
   * No public field aliases the root here. getRoot() is the only way to reach the RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton ordersFilterAcceptFAB;

  @NonNull
  public final Button ordersFilterDefaultButton;

  @NonNull
  public final TextView ordersFilterHideReviewsTV;

  @NonNull
  public final TagsEditView ordersFilterKeyWords;

  /**
   * A child ScrollView found by id, which is a separate object from the root returned by
   * getRoot().
   */
  @NonNull
  public final ScrollView ordersFilterMainLayout;

  @NonNull
  public final EditText ordersFilterMinPriceET;

  @NonNull
  public final ProgressBar ordersFilterProgress;

  @NonNull
  public final CategoriesFilterSelectorView ordersFilterSelectorView;

  /**
   * The four sort RadioButtons and their RadioGroup are bound independently. bind checks that each
   * exists, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioButton ordersFilterSortHighPriceTopRB;

  @NonNull
  public final RadioButton ordersFilterSortLowPriceTopRB;

  @NonNull
  public final RadioButton ordersFilterSortNewTopRB;

  @NonNull
  public final RadioButton ordersFilterSortOldTopRB;

  @NonNull
  public final RadioGroup ordersFilterSortRadioGroup;

  @NonNull
  public final TagsEditView ordersFilterStopWords;

  /**
   * The nested binding built from the view whose id is ordersFilterToolbar, rather than that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding ordersFilterToolbar;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ActWorkerOrdersFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ordersFilterAcceptFAB, @NonNull Button ordersFilterDefaultButton,
      @NonNull TextView ordersFilterHideReviewsTV, @NonNull TagsEditView ordersFilterKeyWords,
      @NonNull ScrollView ordersFilterMainLayout, @NonNull EditText ordersFilterMinPriceET,
      @NonNull ProgressBar ordersFilterProgress,
      @NonNull CategoriesFilterSelectorView ordersFilterSelectorView,
      @NonNull RadioButton ordersFilterSortHighPriceTopRB,
      @NonNull RadioButton ordersFilterSortLowPriceTopRB,
      @NonNull RadioButton ordersFilterSortNewTopRB,
      @NonNull RadioButton ordersFilterSortOldTopRB,
      @NonNull RadioGroup ordersFilterSortRadioGroup, @NonNull TagsEditView ordersFilterStopWords,
      @NonNull ToolbarBinding ordersFilterToolbar) {
    this.rootView = rootView;
    this.ordersFilterAcceptFAB = ordersFilterAcceptFAB;
    this.ordersFilterDefaultButton = ordersFilterDefaultButton;
    this.ordersFilterHideReviewsTV = ordersFilterHideReviewsTV;
    this.ordersFilterKeyWords = ordersFilterKeyWords;
    this.ordersFilterMainLayout = ordersFilterMainLayout;
    this.ordersFilterMinPriceET = ordersFilterMinPriceET;
    this.ordersFilterProgress = ordersFilterProgress;
    this.ordersFilterSelectorView = ordersFilterSelectorView;
    this.ordersFilterSortHighPriceTopRB = ordersFilterSortHighPriceTopRB;
    this.ordersFilterSortLowPriceTopRB = ordersFilterSortLowPriceTopRB;
    this.ordersFilterSortNewTopRB = ordersFilterSortNewTopRB;
    this.ordersFilterSortOldTopRB = ordersFilterSortOldTopRB;
    this.ordersFilterSortRadioGroup = ordersFilterSortRadioGroup;
    this.ordersFilterStopWords = ordersFilterStopWords;
    this.ordersFilterToolbar = ordersFilterToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWorkerOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWorkerOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag false, inflate returns the layout's own root rather than the parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.act_worker_orders_filter, parent, false);
    // Attaching with a null parent calls addView on null, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWorkerOrdersFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a null result breaks out of this block, id names
    // the view that was not found. Views are checked in declaration order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.ordersFilterAcceptFAB;
      // The lookup searches only below the root. Its generic result is cast to
      // FloatingActionButton on assignment, so a view of another class under this id throws
      // ClassCastException.
      FloatingActionButton ordersFilterAcceptFAB = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterAcceptFAB == null) {
        break missingId;
      }

      id = R.id.ordersFilterDefaultButton;
      Button ordersFilterDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterDefaultButton == null) {
        break missingId;
      }

      id = R.id.ordersFilterHideReviewsTV;
      TextView ordersFilterHideReviewsTV = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterHideReviewsTV == null) {
        break missingId;
      }

      id = R.id.ordersFilterKeyWords;
      TagsEditView ordersFilterKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterKeyWords == null) {
        break missingId;
      }

      id = R.id.ordersFilterMainLayout;
      ScrollView ordersFilterMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterMainLayout == null) {
        break missingId;
      }

      id = R.id.ordersFilterMinPriceET;
      EditText ordersFilterMinPriceET = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterMinPriceET == null) {
        break missingId;
      }

      id = R.id.ordersFilterProgress;
      ProgressBar ordersFilterProgress = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterProgress == null) {
        break missingId;
      }

      id = R.id.ordersFilterSelectorView;
      // Found like every other child. Its type must be the custom CategoriesFilterSelectorView, or
      // the assignment's cast fails.
      CategoriesFilterSelectorView ordersFilterSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSelectorView == null) {
        break missingId;
      }

      id = R.id.ordersFilterSortHighPriceTopRB;
      RadioButton ordersFilterSortHighPriceTopRB = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSortHighPriceTopRB == null) {
        break missingId;
      }

      id = R.id.ordersFilterSortLowPriceTopRB;
      RadioButton ordersFilterSortLowPriceTopRB = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSortLowPriceTopRB == null) {
        break missingId;
      }

      id = R.id.ordersFilterSortNewTopRB;
      RadioButton ordersFilterSortNewTopRB = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSortNewTopRB == null) {
        break missingId;
      }

      id = R.id.ordersFilterSortOldTopRB;
      RadioButton ordersFilterSortOldTopRB = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSortOldTopRB == null) {
        break missingId;
      }

      id = R.id.ordersFilterSortRadioGroup;
      RadioGroup ordersFilterSortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterSortRadioGroup == null) {
        break missingId;
      }

      id = R.id.ordersFilterStopWords;
      TagsEditView ordersFilterStopWords = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterStopWords == null) {
        break missingId;
      }

      id = R.id.ordersFilterToolbar;
      // Kept as a plain View because it only feeds ToolbarBinding.bind. An exception thrown inside
      // that call propagates on its own rather than through the missing-id message.
      View ordersFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_ordersFilterToolbar = ToolbarBinding.bind(ordersFilterToolbar);

      // Arguments must follow the constructor's order. The four RadioButtons and the two
      // TagsEditViews share types, so swapping any of them would compile and bind the wrong views.
      return new ActWorkerOrdersFilterBinding((RelativeLayout) rootView, ordersFilterAcceptFAB,
          ordersFilterDefaultButton, ordersFilterHideReviewsTV, ordersFilterKeyWords,
          ordersFilterMainLayout, ordersFilterMinPriceET, ordersFilterProgress,
          ordersFilterSelectorView, ordersFilterSortHighPriceTopRB, ordersFilterSortLowPriceTopRB,
          ordersFilterSortNewTopRB, ordersFilterSortOldTopRB, ordersFilterSortRadioGroup,
          ordersFilterStopWords, binding_ordersFilterToolbar);
    }
    // Only a break leads here, so id is the first missing view's id. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing a missing view as an exception means no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
