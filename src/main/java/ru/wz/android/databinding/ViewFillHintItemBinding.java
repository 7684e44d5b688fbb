/*
 * Binds a name TextView and a value TextView from view_fill_hint_item. inflate places the layout
 * into the supplied parent and binds that parent, so the root is the caller's ViewGroup. bind
 * returns only when both IDs are found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewFillHintItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fillHintNameTV;

  @NonNull
  public final TextView fillHintValueTV;

  private ViewFillHintItemBinding(@NonNull View rootView, @NonNull TextView fillHintNameTV,
      @NonNull TextView fillHintValueTV) {
    this.rootView = rootView;
    this.fillHintNameTV = fillHintNameTV;
    this.fillHintValueTV = fillHintValueTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, which is why its result is
    // not used and parent is bound instead.
    inflater.inflate(R.layout.view_fill_hint_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFillHintItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fillHintNameTV;
      TextView fillHintNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fillHintNameTV == null) {
        break missingId;
      }

      id = R.id.fillHintValueTV;
      TextView fillHintValueTV = ViewBindings.findChildViewById(rootView, id);
      if (fillHintValueTV == null) {
        break missingId;
      }

      return new ViewFillHintItemBinding(rootView, fillHintNameTV, fillHintValueTV);
    }
    // Reached only by a break. If fillHintNameTV is missing, the message names it and
    // fillHintValueTV is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
