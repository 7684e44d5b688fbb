/*
 * Binds a category row: bind takes a LinearLayout root and finds beneath it the category name and
 * subcategory name TextViews and the icon ImageView. Both inflate overloads build
 * R.layout.view_category and end in that same bind call. A missing child makes bind throw a
 * NullPointerException naming that child's resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCategoryCategoryName;

  @NonNull
  public final ImageView vCategoryIcon;

  @NonNull
  public final TextView vCategorySubcategoryName;

  private ViewCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vCategoryCategoryName, @NonNull ImageView vCategoryIcon,
      @NonNull TextView vCategorySubcategoryName) {
    this.rootView = rootView;
    this.vCategoryCategoryName = vCategoryCategoryName;
    this.vCategoryIcon = vCategoryIcon;
    this.vCategorySubcategoryName = vCategorySubcategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root is returned; if attachToParent is set, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores, such as v_category_icon, while the fields are camelCase;
      // the lookups go by the R.id constants, so renaming a field does not change what is found.
      id = R.id.v_category_category_name;
      TextView vCategoryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryCategoryName == null) {
        break missingId;
      }

      id = R.id.v_category_icon;
      ImageView vCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryIcon == null) {
        break missingId;
      }

      id = R.id.v_category_subcategory_name;
      TextView vCategorySubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vCategorySubcategoryName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, else ClassCastException.
      return new ViewCategoryBinding((LinearLayout) rootView, vCategoryCategoryName, vCategoryIcon,
          vCategorySubcategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
