/*
 * Binds a category row whose root is a LinearLayout holding an icon, a name label and a Switch.
 * inflate creates the layout, optionally adds it to a parent, and then binds the created root.
 * bind finds the three children in order and fails on the first one that is missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categorySelectorIconIV;

  @NonNull
  public final TextView categorySelectorNameTV;

  @NonNull
  public final Switch categorySelectorSwitch;

  private ViewCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categorySelectorIconIV, @NonNull TextView categorySelectorNameTV,
      @NonNull Switch categorySelectorSwitch) {
    this.rootView = rootView;
    this.categorySelectorIconIV = categorySelectorIconIV;
    this.categorySelectorNameTV = categorySelectorNameTV;
    this.categorySelectorSwitch = categorySelectorSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params, because attachToRoot is false. The view is
    // added solely by the addView call, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categorySelectorIconIV;
      ImageView categorySelectorIconIV = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorIconIV == null) {
        break missingId;
      }

      id = R.id.categorySelectorNameTV;
      TextView categorySelectorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorNameTV == null) {
        break missingId;
      }

      id = R.id.categorySelectorSwitch;
      // The result is cast to android.widget.Switch on assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than breaking to the missing-id path.
      Switch categorySelectorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws ClassCastException
      // even after all three children are found.
      return new ViewCategorySelectorBinding((LinearLayout) rootView, categorySelectorIconIV,
          categorySelectorNameTV, categorySelectorSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
