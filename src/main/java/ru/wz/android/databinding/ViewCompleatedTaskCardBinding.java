/*
 * Binds a completed-task card: bind finds five required views under a CardView root, namely a
 * description, title, money and time TextView plus an icon ImageView. The inflate overloads build
 * R.layout.view_compleated_task_card before calling it. All fields are final and set once, so a
 * binding either has every view or is never created; a missing view ends in a NullPointerException
 * carrying its resource name.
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

public final class ViewCompleatedTaskCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView viewCompletedTaskCardDescription;

  @NonNull
  public final ImageView viewCompletedTaskCardIco;

  @NonNull
  public final TextView viewCompletedTaskCardMoneyTV;

  @NonNull
  public final TextView viewCompletedTaskCardTimeTV;

  @NonNull
  public final TextView viewCompletedTaskCardTitle;

  private ViewCompleatedTaskCardBinding(@NonNull CardView rootView,
      @NonNull TextView viewCompletedTaskCardDescription,
      @NonNull ImageView viewCompletedTaskCardIco,
      @NonNull TextView viewCompletedTaskCardMoneyTV,
      @NonNull TextView viewCompletedTaskCardTimeTV,
      @NonNull TextView viewCompletedTaskCardTitle) {
    this.rootView = rootView;
    this.viewCompletedTaskCardDescription = viewCompletedTaskCardDescription;
    this.viewCompletedTaskCardIco = viewCompletedTaskCardIco;
    this.viewCompletedTaskCardMoneyTV = viewCompletedTaskCardMoneyTV;
    this.viewCompletedTaskCardTimeTV = viewCompletedTaskCardTimeTV;
    this.viewCompletedTaskCardTitle = viewCompletedTaskCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleatedTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompleatedTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is spelled view_compleated_task_card while its IDs begin with
    // viewCompletedTaskCard; both must be kept exactly as written for the R constants to resolve.
    // attachToRoot is false so the card root comes back, and attaching is done only on request.
    View root = inflater.inflate(R.layout.view_compleated_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompleatedTaskCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (description, icon, money, time, title) and stop at the first
    // null; if both the money and time views were absent, id would hold
    // viewCompletedTaskCardMoneyTV when the block is left, so only that one is reported.
    missingId: {
      id = R.id.viewCompletedTaskCardDescription;
      TextView viewCompletedTaskCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedTaskCardDescription == null) {
        break missingId;
      }

      id = R.id.viewCompletedTaskCardIco;
      ImageView viewCompletedTaskCardIco = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedTaskCardIco == null) {
        break missingId;
      }

      id = R.id.viewCompletedTaskCardMoneyTV;
      TextView viewCompletedTaskCardMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedTaskCardMoneyTV == null) {
        break missingId;
      }

      id = R.id.viewCompletedTaskCardTimeTV;
      TextView viewCompletedTaskCardTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedTaskCardTimeTV == null) {
        break missingId;
      }

      id = R.id.viewCompletedTaskCardTitle;
      TextView viewCompletedTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedTaskCardTitle == null) {
        break missingId;
      }

      // Reached once all five lookups succeeded; the root must be a CardView for the cast to pass.
      return new ViewCompleatedTaskCardBinding((CardView) rootView,
          viewCompletedTaskCardDescription, viewCompletedTaskCardIco, viewCompletedTaskCardMoneyTV,
          viewCompletedTaskCardTimeTV, viewCompletedTaskCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
