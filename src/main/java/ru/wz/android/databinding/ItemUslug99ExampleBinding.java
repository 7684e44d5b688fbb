/*
 * Binds the example card layout R.layout.item_uslug99_example to final fields; its CardView root
 * contains three image views and three text views. The inflate overloads create the view tree and
 * delegate to bind. bind looks the six children up by id one after another and constructs the
 * binding only when all are present.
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

public final class ItemUslug99ExampleBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view handed to bind; the cast happens only after every child
   * has been found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView uslug99ExampleDurationIV;

  @NonNull
  public final TextView uslug99ExampleDurationTV;

  @NonNull
  public final ImageView uslug99ExamplePriceIV;

  @NonNull
  public final TextView uslug99ExamplePriceTV;

  @NonNull
  public final TextView uslug99ExampleTextTV;

  @NonNull
  public final ImageView uslug99ExampleTitleImage;

  /**
   * Receives views already checked for null by bind; nothing else creates instances.
   */
  private ItemUslug99ExampleBinding(@NonNull CardView rootView,
      @NonNull ImageView uslug99ExampleDurationIV, @NonNull TextView uslug99ExampleDurationTV,
      @NonNull ImageView uslug99ExamplePriceIV, @NonNull TextView uslug99ExamplePriceTV,
      @NonNull TextView uslug99ExampleTextTV, @NonNull ImageView uslug99ExampleTitleImage) {
    this.rootView = rootView;
    this.uslug99ExampleDurationIV = uslug99ExampleDurationIV;
    this.uslug99ExampleDurationTV = uslug99ExampleDurationTV;
    this.uslug99ExamplePriceIV = uslug99ExamplePriceIV;
    this.uslug99ExamplePriceTV = uslug99ExamplePriceTV;
    this.uslug99ExampleTextTV = uslug99ExampleTextTV;
    this.uslug99ExampleTitleImage = uslug99ExampleTitleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUslug99ExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUslug99ExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot so that the inflater returns the new root itself rather than
    // the parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_uslug99_example, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUslug99ExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the id that was missing.
    missingId: {
      id = R.id.uslug99ExampleDurationIV;
      ImageView uslug99ExampleDurationIV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExampleDurationIV == null) {
        break missingId;
      }

      id = R.id.uslug99ExampleDurationTV;
      TextView uslug99ExampleDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExampleDurationTV == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplePriceIV;
      ImageView uslug99ExamplePriceIV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplePriceIV == null) {
        break missingId;
      }

      id = R.id.uslug99ExamplePriceTV;
      TextView uslug99ExamplePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExamplePriceTV == null) {
        break missingId;
      }

      id = R.id.uslug99ExampleTextTV;
      TextView uslug99ExampleTextTV = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExampleTextTV == null) {
        break missingId;
      }

      // If only this image is missing, the five earlier lookups succeed and the exception names
      // R.id.uslug99ExampleTitleImage.
      id = R.id.uslug99ExampleTitleImage;
      ImageView uslug99ExampleTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (uslug99ExampleTitleImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // exception.
      return new ItemUslug99ExampleBinding((CardView) rootView, uslug99ExampleDurationIV,
          uslug99ExampleDurationTV, uslug99ExamplePriceIV, uslug99ExamplePriceTV,
          uslug99ExampleTextTV, uslug99ExampleTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
