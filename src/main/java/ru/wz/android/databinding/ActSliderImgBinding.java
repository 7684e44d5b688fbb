/*
 * Binds the image slider layout: a FrameLayout root holding a ViewPager2 for paging through pages
 * and a Toolbar. inflate builds R.layout.act_slider_img and hands the root to bind. bind finds the
 * pager first and the toolbar second, throwing NullPointerException with the resource name of the
 * first absent id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;

public final class ActSliderImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ViewPager2 from AndroidX; its pages come from an adapter set elsewhere, not from this binding.
   */
  @NonNull
  public final ViewPager2 sliderImagesPager;

  @NonNull
  public final Toolbar toolbar;

  private ActSliderImgBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 sliderImagesPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sliderImagesPager = sliderImagesPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSliderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSliderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_slider_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSliderImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sliderImagesPager;
      ViewPager2 sliderImagesPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderImagesPager == null) {
        break missingId;
      }

      // The search starts at this root's children, so only a view with R.id.toolbar inside this
      // tree can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException even when both
      // views were found.
      return new ActSliderImgBinding((FrameLayout) rootView, sliderImagesPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
