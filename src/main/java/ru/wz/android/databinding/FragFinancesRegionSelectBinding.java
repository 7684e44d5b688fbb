/*
 * Binds the eight required views of the frag_finances_region_select layout under a
 * ConstraintLayout root. These include two Guidelines, a close button, a progress bar, a recycler,
 * a terms checkbox and two text views. Inflating creates the layout and calls bind, which resolves
 * each id in the order the fields are declared. bind builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFinancesRegionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing. Even so, bind
   * treats both as required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageButton regionSelectCloseBtn;

  @NonNull
  public final ProgressBar regionSelectProgress;

  @NonNull
  public final RecyclerView regionSelectRecycler;

  /**
   * Paired with regionSelectSubscriptionTermsTV. Both are required, and they are exposed as
   * separate views, so a callback on the checkbox does not track taps on the text.
   */
  @NonNull
  public final CheckBox regionSelectSubscriptionTermsCheckBox;

  @NonNull
  public final TextView regionSelectSubscriptionTermsTV;

  @NonNull
  public final TextView regionSelectTitleTV;

  private FragFinancesRegionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageButton regionSelectCloseBtn, @NonNull ProgressBar regionSelectProgress,
      @NonNull RecyclerView regionSelectRecycler,
      @NonNull CheckBox regionSelectSubscriptionTermsCheckBox,
      @NonNull TextView regionSelectSubscriptionTermsTV, @NonNull TextView regionSelectTitleTV) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.regionSelectCloseBtn = regionSelectCloseBtn;
    this.regionSelectProgress = regionSelectProgress;
    this.regionSelectRecycler = regionSelectRecycler;
    this.regionSelectSubscriptionTermsCheckBox = regionSelectSubscriptionTermsCheckBox;
    this.regionSelectSubscriptionTermsTV = regionSelectSubscriptionTermsTV;
    this.regionSelectTitleTV = regionSelectTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the return value the layout's root rather than parent,
    // while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.frag_finances_region_select, parent, false);
    // A true flag requires a non-null parent. The attach happens before bind, so a bind failure
    // leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesRegionSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run from guidelineLeft through regionSelectTitleTV. If the recycler and the title
    // are both missing, only the recycler's id is reported, because the block is left at the first
    // null.
    missingId: {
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

      id = R.id.regionSelectCloseBtn;
      ImageButton regionSelectCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectCloseBtn == null) {
        break missingId;
      }

      id = R.id.regionSelectProgress;
      ProgressBar regionSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectProgress == null) {
        break missingId;
      }

      id = R.id.regionSelectRecycler;
      RecyclerView regionSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectRecycler == null) {
        break missingId;
      }

      id = R.id.regionSelectSubscriptionTermsCheckBox;
      CheckBox regionSelectSubscriptionTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectSubscriptionTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.regionSelectSubscriptionTermsTV;
      TextView regionSelectSubscriptionTermsTV = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectSubscriptionTermsTV == null) {
        break missingId;
      }

      id = R.id.regionSelectTitleTV;
      TextView regionSelectTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectTitleTV == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast requires the layout's root to be
      // a ConstraintLayout and throws a ClassCastException otherwise.
      return new FragFinancesRegionSelectBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, regionSelectCloseBtn, regionSelectProgress, regionSelectRecycler,
          regionSelectSubscriptionTermsCheckBox, regionSelectSubscriptionTermsTV,
          regionSelectTitleTV);
    }
    // Only reachable by a break, so id is the id that returned null. getResourceName makes it
    // readable in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
