/*
 * Binds the create-vacancy navigation bar: a pager indicator and next and previous image buttons.
 * Unlike a standalone layout, inflate adds the layout's views straight into a required parent and
 * then binds against that parent, so the parent itself becomes the root returned by getRoot. bind
 * can also be called on an existing tree; it resolves the three ids in turn and throws, naming the
 * first one not found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class ViewNavigationBarCreateVacancyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PagerIndicatorView navBarIndicatorView;

  @NonNull
  public final ImageButton navBarNextBtn;

  @NonNull
  public final ImageButton navBarPrevBtn;

  private ViewNavigationBarCreateVacancyBinding(@NonNull View rootView,
      @NonNull PagerIndicatorView navBarIndicatorView, @NonNull ImageButton navBarNextBtn,
      @NonNull ImageButton navBarPrevBtn) {
    this.rootView = rootView;
    this.navBarIndicatorView = navBarIndicatorView;
    this.navBarNextBtn = navBarNextBtn;
    this.navBarPrevBtn = navBarPrevBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarCreateVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException naming the parameter, instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. That is
    // why bind is given parent rather than the inflated result.
    inflater.inflate(R.layout.view_navigation_bar_create_vacancy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNavigationBarCreateVacancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.navBarIndicatorView;
      PagerIndicatorView navBarIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (navBarIndicatorView == null) {
        break missingId;
      }

      id = R.id.navBarNextBtn;
      ImageButton navBarNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBarNextBtn == null) {
        break missingId;
      }

      id = R.id.navBarPrevBtn;
      ImageButton navBarPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBarPrevBtn == null) {
        break missingId;
      }

      return new ViewNavigationBarCreateVacancyBinding(rootView, navBarIndicatorView, navBarNextBtn,
          navBarPrevBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
