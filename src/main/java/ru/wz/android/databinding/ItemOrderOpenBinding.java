/*
 * Holds typed references to the ten views of an inflated item_order_open layout whose root is a
 * CardView: a check box, an image view, five text views, a ConstraintLayout and a FrameLayout.
 * Both inflate overloads end in bind, which resolves the nine children by id and is the only
 * caller of the private constructor. A layout lacking any of them fails in bind with a
 * NullPointerException naming the first absent id. A removed or renamed id therefore surfaces at
 * inflation rather than at first use.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderOpenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemOrderOpenCheckBox;

  @NonNull
  public final TextView itemOrderOpenDescriptionTV;

  @NonNull
  public final TextView itemOrderOpenDurationTV;

  @NonNull
  public final ConstraintLayout itemOrderOpenFront;

  @NonNull
  public final ImageView itemOrderOpenLabelIV;

  @NonNull
  public final TextView itemOrderOpenPersonalNotifyTV;

  @NonNull
  public final TextView itemOrderOpenPriceTV;

  @NonNull
  public final FrameLayout itemOrderOpenRear;

  @NonNull
  public final TextView itemOrderOpenTitleTV;

  /**
   * Private, so instances come only from bind, and every field is a non-null view found under the
   * same root.
   */
  private ItemOrderOpenBinding(@NonNull CardView rootView,
      @NonNull CheckBox itemOrderOpenCheckBox, @NonNull TextView itemOrderOpenDescriptionTV,
      @NonNull TextView itemOrderOpenDurationTV, @NonNull ConstraintLayout itemOrderOpenFront,
      @NonNull ImageView itemOrderOpenLabelIV, @NonNull TextView itemOrderOpenPersonalNotifyTV,
      @NonNull TextView itemOrderOpenPriceTV, @NonNull FrameLayout itemOrderOpenRear,
      @NonNull TextView itemOrderOpenTitleTV) {
    this.rootView = rootView;
    this.itemOrderOpenCheckBox = itemOrderOpenCheckBox;
    this.itemOrderOpenDescriptionTV = itemOrderOpenDescriptionTV;
    this.itemOrderOpenDurationTV = itemOrderOpenDurationTV;
    this.itemOrderOpenFront = itemOrderOpenFront;
    this.itemOrderOpenLabelIV = itemOrderOpenLabelIV;
    this.itemOrderOpenPersonalNotifyTV = itemOrderOpenPersonalNotifyTV;
    this.itemOrderOpenPriceTV = itemOrderOpenPriceTV;
    this.itemOrderOpenRear = itemOrderOpenRear;
    this.itemOrderOpenTitleTV = itemOrderOpenTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation, and parent only shapes layout params. The explicit
    // addView then attaches when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOpenBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order and break at the first null. Because id is assigned
    // before each search, the code after the block can report the right view without tracking
    // which step failed.
    missingId: {
      id = R.id.itemOrderOpenCheckBox;
      CheckBox itemOrderOpenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenCheckBox == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenDescriptionTV;
      TextView itemOrderOpenDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenDurationTV;
      TextView itemOrderOpenDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenDurationTV == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenFront;
      ConstraintLayout itemOrderOpenFront = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenFront == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenLabelIV;
      ImageView itemOrderOpenLabelIV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenLabelIV == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenPersonalNotifyTV;
      TextView itemOrderOpenPersonalNotifyTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenPersonalNotifyTV == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenPriceTV;
      TextView itemOrderOpenPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenPriceTV == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenRear;
      FrameLayout itemOrderOpenRear = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenRear == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenTitleTV;
      TextView itemOrderOpenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenTitleTV == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the inflated root has another type.
      return new ItemOrderOpenBinding((CardView) rootView, itemOrderOpenCheckBox,
          itemOrderOpenDescriptionTV, itemOrderOpenDurationTV, itemOrderOpenFront,
          itemOrderOpenLabelIV, itemOrderOpenPersonalNotifyTV, itemOrderOpenPriceTV,
          itemOrderOpenRear, itemOrderOpenTitleTV);
    }
    // Example: if the duration view is absent, the check box and description lookups pass and the
    // third breaks with id equal to R.id.itemOrderOpenDurationTV. The message then carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
