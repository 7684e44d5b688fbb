/*
 * Binds the icon, arrow and two text views of the view_profile_item layout, which is merged into a
 * parent given by the caller, so the parent acts as the root. inflate attaches the children and
 * then calls bind on the parent, and bind resolves the four views in a fixed order. The first view
 * it cannot find ends binding with a NullPointerException that carries its resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewProfileItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView profileItemArrowIV;

  @NonNull
  public final ImageView profileItemIconIV;

  @NonNull
  public final TextView profileItemTextTV;

  @NonNull
  public final TextView profileItemTitleTV;

  private ViewProfileItemBinding(@NonNull View rootView, @NonNull ImageView profileItemArrowIV,
      @NonNull ImageView profileItemIconIV, @NonNull TextView profileItemTextTV,
      @NonNull TextView profileItemTitleTV) {
    this.rootView = rootView;
    this.profileItemArrowIV = profileItemArrowIV;
    this.profileItemIconIV = profileItemIconIV;
    this.profileItemTextTV = profileItemTextTV;
    this.profileItemTitleTV = profileItemTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the parent passed there, not a view created for
    // this layout.
    return rootView;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes before inflating, because the layout has no root of its own to fall
    // back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_profile_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is arrow, icon, text, title. A root containing only the two text views fails at the
    // first step and reports profileItemArrowIV.
    missingId: {
      id = R.id.profileItemArrowIV;
      ImageView profileItemArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (profileItemArrowIV == null) {
        break missingId;
      }

      id = R.id.profileItemIconIV;
      ImageView profileItemIconIV = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIconIV == null) {
        break missingId;
      }

      id = R.id.profileItemTextTV;
      TextView profileItemTextTV = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTextTV == null) {
        break missingId;
      }

      id = R.id.profileItemTitleTV;
      TextView profileItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTitleTV == null) {
        break missingId;
      }

      return new ViewProfileItemBinding(rootView, profileItemArrowIV, profileItemIconIV,
          profileItemTextTV, profileItemTitleTV);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
