/*
 * Gives typed access to the icon and name text of the view_list_item_action layout. inflate places
 * the layout's views inside the caller's parent and binds that parent, so the parent doubles as
 * the binding root.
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

public final class ViewListItemActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView listItemActionIconIV;

  @NonNull
  public final TextView listItemActionNameTV;

  private ViewListItemActionBinding(@NonNull View rootView,
      @NonNull ImageView listItemActionIconIV, @NonNull TextView listItemActionNameTV) {
    this.rootView = rootView;
    this.listItemActionIconIV = listItemActionIconIV;
    this.listItemActionNameTV = listItemActionNameTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException named parent, since the
    // annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_list_item_action, parent);
    // The inflate call above attached the views to parent, so they are looked up under parent
    // itself rather than under a separate root.
    return bind(parent);
  }

  @NonNull
  public static ViewListItemActionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.listItemActionIconIV;
      ImageView listItemActionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (listItemActionIconIV == null) {
        break missingId;
      }

      id = R.id.listItemActionNameTV;
      TextView listItemActionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (listItemActionNameTV == null) {
        break missingId;
      }

      return new ViewListItemActionBinding(rootView, listItemActionIconIV, listItemActionNameTV);
    }
    // If the icon is found but listItemActionNameTV is not, id still holds
    // R.id.listItemActionNameTV, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
