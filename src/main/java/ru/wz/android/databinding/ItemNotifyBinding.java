/*
 * Binds a notification card: a CardView root holding title, date-time and two description
 * TextViews, plus an open Button. bind checks the five children in a fixed order and builds the
 * binding only when all exist; otherwise it throws with the first missing id. The card is exposed
 * twice, as getRoot() and as itemNotifyCardView, both pointing at the same CardView.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; no separate lookup finds it.
   */
  @NonNull
  public final CardView itemNotifyCardView;

  @NonNull
  public final TextView itemNotifyDateTimeTV;

  @NonNull
  public final TextView itemNotifyDescriptionAdditionalTV;

  @NonNull
  public final TextView itemNotifyDescriptionTV;

  @NonNull
  public final Button itemNotifyOpenBtn;

  @NonNull
  public final TextView itemNotifyTitleTV;

  private ItemNotifyBinding(@NonNull CardView rootView, @NonNull CardView itemNotifyCardView,
      @NonNull TextView itemNotifyDateTimeTV,
      @NonNull TextView itemNotifyDescriptionAdditionalTV, @NonNull TextView itemNotifyDescriptionTV,
      @NonNull Button itemNotifyOpenBtn, @NonNull TextView itemNotifyTitleTV) {
    this.rootView = rootView;
    this.itemNotifyCardView = itemNotifyCardView;
    this.itemNotifyDateTimeTV = itemNotifyDateTimeTV;
    this.itemNotifyDescriptionAdditionalTV = itemNotifyDescriptionAdditionalTV;
    this.itemNotifyDescriptionTV = itemNotifyDescriptionTV;
    this.itemNotifyOpenBtn = itemNotifyOpenBtn;
    this.itemNotifyTitleTV = itemNotifyTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the card must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is left to the explicit addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so this step has no lookup and cannot break out. A root of
      // another type throws ClassCastException here, before any child is searched.
      CardView itemNotifyCardView = (CardView) rootView;

      id = R.id.itemNotifyDateTimeTV;
      TextView itemNotifyDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyDateTimeTV == null) {
        break missingId;
      }

      id = R.id.itemNotifyDescriptionAdditionalTV;
      TextView itemNotifyDescriptionAdditionalTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyDescriptionAdditionalTV == null) {
        break missingId;
      }

      id = R.id.itemNotifyDescriptionTV;
      TextView itemNotifyDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemNotifyOpenBtn;
      // findChildViewById infers Button from the assignment. A view of another type under this id
      // throws ClassCastException instead of breaking out.
      Button itemNotifyOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyOpenBtn == null) {
        break missingId;
      }

      id = R.id.itemNotifyTitleTV;
      TextView itemNotifyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyTitleTV == null) {
        break missingId;
      }

      return new ItemNotifyBinding((CardView) rootView, itemNotifyCardView, itemNotifyDateTimeTV,
          itemNotifyDescriptionAdditionalTV, itemNotifyDescriptionTV, itemNotifyOpenBtn,
          itemNotifyTitleTV);
    }
    // The failed lookup's id becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
