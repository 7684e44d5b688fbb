/*
 * Binds a history filter list row: a ConstraintLayout root with a check ImageView and a label
 * TextView. inflate creates the view tree and hands it to bind, which resolves both children by id
 * and throws when either is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyFilterItemCheckIV;

  @NonNull
  public final TextView historyFilterItemTV;

  private ItemHistoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyFilterItemCheckIV, @NonNull TextView historyFilterItemTV) {
    this.rootView = rootView;
    this.historyFilterItemCheckIV = historyFilterItemCheckIV;
    this.historyFilterItemTV = historyFilterItemTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The explicit addView below does the
    // attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // The check icon is looked up before the label, so if both are missing only the icon's id
    // appears in the error.
    missingId: {
      id = R.id.historyFilterItemCheckIV;
      ImageView historyFilterItemCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterItemCheckIV == null) {
        break missingId;
      }

      id = R.id.historyFilterItemTV;
      TextView historyFilterItemTV = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterItemTV == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHistoryFilterBinding((ConstraintLayout) rootView, historyFilterItemCheckIV,
          historyFilterItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
