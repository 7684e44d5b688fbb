/*
 * Binds a category item that sits in a CardView root with a check image, an icon and a name.
 * inflate builds the tree and delegates to bind. bind looks up the three children in order, throws
 * on the first one missing, and takes the card itself from the root instead of searching for it.
 * Both getRoot and itCvCategoryRoot therefore return the same CardView.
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

public final class ItemCreateVacancyCategoryOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itCvCategoryRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itCvCategoryCheck;

  @NonNull
  public final ImageView itCvCategoryIcon;

  @NonNull
  public final TextView itCvCategoryName;

  /**
   * Set from rootView itself, not from a lookup, so it can never be missing.
   */
  @NonNull
  public final CardView itCvCategoryRoot;

  private ItemCreateVacancyCategoryOldBinding(@NonNull CardView rootView,
      @NonNull ImageView itCvCategoryCheck, @NonNull ImageView itCvCategoryIcon,
      @NonNull TextView itCvCategoryName, @NonNull CardView itCvCategoryRoot) {
    this.rootView = rootView;
    this.itCvCategoryCheck = itCvCategoryCheck;
    this.itCvCategoryIcon = itCvCategoryIcon;
    this.itCvCategoryName = itCvCategoryName;
    this.itCvCategoryRoot = itCvCategoryRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateVacancyCategoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateVacancyCategoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, and it then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_create_vacancy_category_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateVacancyCategoryOldBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order is check, icon, name. For example, if check and icon exist but name does not,
    // id is left at it_cv_category_name and that name is reported.
    missingId: {
      id = R.id.it_cv_category_check;
      ImageView itCvCategoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (itCvCategoryCheck == null) {
        break missingId;
      }

      id = R.id.it_cv_category_icon;
      ImageView itCvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itCvCategoryIcon == null) {
        break missingId;
      }

      id = R.id.it_cv_category_name;
      TextView itCvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itCvCategoryName == null) {
        break missingId;
      }

      // No lookup is done and id is not changed; the cast alone fails, with ClassCastException, if
      // the root is not a CardView.
      CardView itCvCategoryRoot = (CardView) rootView;

      return new ItemCreateVacancyCategoryOldBinding((CardView) rootView, itCvCategoryCheck,
          itCvCategoryIcon, itCvCategoryName, itCvCategoryRoot);
    }
    // Only reached through a break; the last id written is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
