/*
 * Binds a candidate information block that is inflated directly into a parent view. Its fields
 * cover the accept, decline and info buttons, the avatar, the name and notification labels, a
 * suitability view, an inner ConstraintLayout, a barrier, and a nested binding for an included
 * divider. inflate adds the layout's views to the parent and binds through that parent. bind
 * resolves ten children in a fixed order and wraps the divider view in its own binding partway
 * through. The first lookup that returns null ends binding with an exception naming that id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.order.views.SuitabilityCandidateView;
import ru.wz.android.views.AvatarView;

public final class ViewCandidateInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button candInfoAcceptBtn;

  @NonNull
  public final AvatarView candInfoAvatarView;

  @NonNull
  public final Button candInfoDeclineBtn;

  /**
   * Holds a nested binding for the included divider layout rather than a plain view, so callers
   * reach the divider's parts through this object.
   */
  @NonNull
  public final ViewDividerBinding candInfoDivider;

  @NonNull
  public final Button candInfoInfoBtn;

  @NonNull
  public final TextView candInfoNameTV;

  @NonNull
  public final TextView candInfoNotificationTV;

  /**
   * A ConstraintLayout found below the root. It is a different view from rootView, which after
   * inflate is the caller's parent.
   */
  @NonNull
  public final ConstraintLayout candInfoRoot;

  @NonNull
  public final SuitabilityCandidateView candInfoSuitabilityView;

  @NonNull
  public final Barrier candInfoTopBarrier;

  private ViewCandidateInfoBinding(@NonNull View rootView, @NonNull Button candInfoAcceptBtn,
      @NonNull AvatarView candInfoAvatarView, @NonNull Button candInfoDeclineBtn,
      @NonNull ViewDividerBinding candInfoDivider, @NonNull Button candInfoInfoBtn,
      @NonNull TextView candInfoNameTV, @NonNull TextView candInfoNotificationTV,
      @NonNull ConstraintLayout candInfoRoot,
      @NonNull SuitabilityCandidateView candInfoSuitabilityView,
      @NonNull Barrier candInfoTopBarrier) {
    this.rootView = rootView;
    this.candInfoAcceptBtn = candInfoAcceptBtn;
    this.candInfoAvatarView = candInfoAvatarView;
    this.candInfoDeclineBtn = candInfoDeclineBtn;
    this.candInfoDivider = candInfoDivider;
    this.candInfoInfoBtn = candInfoInfoBtn;
    this.candInfoNameTV = candInfoNameTV;
    this.candInfoNotificationTV = candInfoNotificationTV;
    this.candInfoRoot = candInfoRoot;
    this.candInfoSuitabilityView = candInfoSuitabilityView;
    this.candInfoTopBarrier = candInfoTopBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCandidateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent and returns nothing that is used.
    // bind(parent) then finds them below parent, so getRoot returns parent.
    inflater.inflate(R.layout.view_candidate_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCandidateInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.candInfoAcceptBtn;
      Button candInfoAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (candInfoAcceptBtn == null) {
        break missingId;
      }

      id = R.id.candInfoAvatarView;
      AvatarView candInfoAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (candInfoAvatarView == null) {
        break missingId;
      }

      id = R.id.candInfoDeclineBtn;
      Button candInfoDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (candInfoDeclineBtn == null) {
        break missingId;
      }

      id = R.id.candInfoDivider;
      // The divider is fetched as a plain View and wrapped by ViewDividerBinding.bind before the
      // remaining lookups continue. The constructor stores the nested binding, not this View.
      View candInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (candInfoDivider == null) {
        break missingId;
      }
      ViewDividerBinding candInfoDividerBinding = ViewDividerBinding.bind(candInfoDivider);

      id = R.id.candInfoInfoBtn;
      Button candInfoInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (candInfoInfoBtn == null) {
        break missingId;
      }

      id = R.id.candInfoNameTV;
      TextView candInfoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (candInfoNameTV == null) {
        break missingId;
      }

      id = R.id.candInfoNotificationTV;
      TextView candInfoNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (candInfoNotificationTV == null) {
        break missingId;
      }

      id = R.id.candInfoRoot;
      ConstraintLayout candInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (candInfoRoot == null) {
        break missingId;
      }

      id = R.id.candInfoSuitabilityView;
      SuitabilityCandidateView candInfoSuitabilityView = ViewBindings.findChildViewById(rootView, id);
      if (candInfoSuitabilityView == null) {
        break missingId;
      }

      id = R.id.candInfoTopBarrier;
      // Barrier is a ConstraintLayout helper view, yet it must be present as a child like the
      // others, or binding fails.
      Barrier candInfoTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (candInfoTopBarrier == null) {
        break missingId;
      }

      return new ViewCandidateInfoBinding(rootView, candInfoAcceptBtn, candInfoAvatarView,
          candInfoDeclineBtn, candInfoDividerBinding, candInfoInfoBtn, candInfoNameTV,
          candInfoNotificationTV, candInfoRoot, candInfoSuitabilityView, candInfoTopBarrier);
    }
    // With ten lookups in sequence, a layout lacking both candInfoNameTV and candInfoRoot reports
    // only candInfoNameTV, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
