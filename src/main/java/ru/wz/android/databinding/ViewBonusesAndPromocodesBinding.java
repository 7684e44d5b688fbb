/*
 * Binds a layout whose root is a CardView and which has no child views that need to be looked up.
 * The root is created through inflate and is optionally added to a parent before being wrapped.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ViewBonusesAndPromocodesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewBonusesAndPromocodesBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusesAndPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusesAndPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bonuses_and_promocodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusesAndPromocodesBinding bind(@NonNull View rootView) {
    // With no children to look up, binding reduces to this null check and a cast to CardView,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBonusesAndPromocodesBinding((CardView) rootView);
  }
}
