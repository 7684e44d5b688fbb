/*
 * Binds the item_create_vacancy_category layout, a CardView root with an icon ImageView and a name
 * TextView. Both inflate overloads end in bind, which looks up the two children by id and fails on
 * the first one absent. A third field, createVacancyItemCategoryRoot, is the root itself rather
 * than a separate child.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemCreateVacancyCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView createVacancyItemCategoryIcon;

  @NonNull
  public final TextView createVacancyItemCategoryName;

  /**
   * The same object as rootView, exposed publicly because getRoot returns the private field.
   */
  @NonNull
  public final CardView createVacancyItemCategoryRoot;

  private ItemCreateVacancyCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView createVacancyItemCategoryIcon,
      @NonNull TextView createVacancyItemCategoryName,
      @NonNull CardView createVacancyItemCategoryRoot) {
    this.rootView = rootView;
    this.createVacancyItemCategoryIcon = createVacancyItemCategoryIcon;
    this.createVacancyItemCategoryName = createVacancyItemCategoryName;
    this.createVacancyItemCategoryRoot = createVacancyItemCategoryRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateVacancyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateVacancyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_create_vacancy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateVacancyCategoryBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      id = R.id.createVacancyItemCategoryIcon;
      // The icon is checked before the name, so a layout lacking both reports
      // createVacancyItemCategoryIcon.
      ImageView createVacancyItemCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyItemCategoryIcon == null) {
        break missingId;
      }

      id = R.id.createVacancyItemCategoryName;
      TextView createVacancyItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyItemCategoryName == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this field can never be reported as missing; a
      // root that is not a CardView throws ClassCastException here.
      CardView createVacancyItemCategoryRoot = (CardView) rootView;

      // The same CardView is passed twice, as the private root and as the public
      // createVacancyItemCategoryRoot.
      return new ItemCreateVacancyCategoryBinding((CardView) rootView,
          createVacancyItemCategoryIcon, createVacancyItemCategoryName,
          createVacancyItemCategoryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
