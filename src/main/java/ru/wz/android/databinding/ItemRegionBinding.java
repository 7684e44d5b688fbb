/*
 * Holds typed references to the icon image and the text inside an inflated item_region layout
 * whose root is a CardView. Both inflate overloads end in bind, the only caller of the private
 * constructor, which resolves the two children by id. A missing child fails there with a
 * NullPointerException naming the first absent one.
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

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView regionSelectIconIV;

  @NonNull
  public final TextView regionSelectTextTV;

  private ItemRegionBinding(@NonNull CardView rootView, @NonNull ImageView regionSelectIconIV,
      @NonNull TextView regionSelectTextTV) {
    this.rootView = rootView;
    this.regionSelectIconIV = regionSelectIconIV;
    this.regionSelectTextTV = regionSelectTextTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the icon is
    // checked first.
    missingId: {
      id = R.id.regionSelectIconIV;
      ImageView regionSelectIconIV = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectIconIV == null) {
        break missingId;
      }

      id = R.id.regionSelectTextTV;
      TextView regionSelectTextTV = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectTextTV == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException for any other root type.
      return new ItemRegionBinding((CardView) rootView, regionSelectIconIV, regionSelectTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
