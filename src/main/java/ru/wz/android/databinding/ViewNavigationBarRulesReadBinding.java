/*
 * Binds the rules-reading navigation bar: a RelativeLayout holding a pager indicator, a next
 * Button and a timer TextView. Callers get a binding either from inflate, which inflates the
 * layout and passes its root to bind, or from bind on an already inflated tree. bind resolves the
 * children one id at a time. It either returns a binding with all three set or throws before any
 * object is made.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class ViewNavigationBarRulesReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerIndicatorView rulesReadNavBarIndicator;

  @NonNull
  public final Button rulesReadNavBarNextBtn;

  @NonNull
  public final TextView rulesReadNavBarTimerTV;

  private ViewNavigationBarRulesReadBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerIndicatorView rulesReadNavBarIndicator, @NonNull Button rulesReadNavBarNextBtn,
      @NonNull TextView rulesReadNavBarTimerTV) {
    this.rootView = rootView;
    this.rulesReadNavBarIndicator = rulesReadNavBarIndicator;
    this.rulesReadNavBarNextBtn = rulesReadNavBarNextBtn;
    this.rulesReadNavBarTimerTV = rulesReadNavBarTimerTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarRulesReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarRulesReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself, which is what
    // bind needs; attaching to parent is left to the addView call.
    View root = inflater.inflate(R.layout.view_navigation_bar_rules_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarRulesReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rulesReadNavBarIndicator;
      PagerIndicatorView rulesReadNavBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadNavBarIndicator == null) {
        break missingId;
      }

      id = R.id.rulesReadNavBarNextBtn;
      Button rulesReadNavBarNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadNavBarNextBtn == null) {
        break missingId;
      }

      id = R.id.rulesReadNavBarTimerTV;
      TextView rulesReadNavBarTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadNavBarTimerTV == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind also requires the passed root to be that type.
      return new ViewNavigationBarRulesReadBinding((RelativeLayout) rootView,
          rulesReadNavBarIndicator, rulesReadNavBarNextBtn, rulesReadNavBarTimerTV);
    }
    // getResourceName turns the numeric value in id into its full resource name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
