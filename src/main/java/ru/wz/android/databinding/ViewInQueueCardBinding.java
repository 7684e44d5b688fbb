/*
 * Gives typed access to the button and title text of the view_in_queue_card layout. The layout is
 * inflated directly into the caller's parent, and bind then runs on that parent, so the binding
 * root is the caller's own ViewGroup.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewInQueueCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button inQueueCardButton;

  @NonNull
  public final TextView inQueueCardTitleTV;

  private ViewInQueueCardBinding(@NonNull View rootView, @NonNull Button inQueueCardButton,
      @NonNull TextView inQueueCardTitleTV) {
    this.rootView = rootView;
    this.inQueueCardButton = inQueueCardButton;
    this.inQueueCardTitleTV = inQueueCardTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInQueueCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException named parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_in_queue_card, parent);
    // The inflater already added the views to parent, because a root was passed with no attach
    // flag, so bind can find them there.
    return bind(parent);
  }

  @NonNull
  public static ViewInQueueCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.inQueueCardButton;
      Button inQueueCardButton = ViewBindings.findChildViewById(rootView, id);
      if (inQueueCardButton == null) {
        break missingId;
      }

      id = R.id.inQueueCardTitleTV;
      TextView inQueueCardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (inQueueCardTitleTV == null) {
        break missingId;
      }

      return new ViewInQueueCardBinding(rootView, inQueueCardButton, inQueueCardTitleTV);
    }
    // If the button is found but inQueueCardTitleTV is not, id still holds R.id.inQueueCardTitleTV
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
