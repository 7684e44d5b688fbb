/*
 * Binds the create-order hint layout, whose root must be a ConstraintLayout holding a Barrier, an
 * icon and title and text views. Both inflate overloads end in bind, which looks up each child in
 * turn and either builds the binding or throws, naming the first missing id. The one-argument
 * inflate yields a detached root with no parent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCreateOrderHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier createOrderHintViewBarrier;

  @NonNull
  public final ImageView createOrderHintViewIconIV;

  @NonNull
  public final TextView createOrderHintViewText;

  @NonNull
  public final TextView createOrderHintViewTitle;

  private ViewCreateOrderHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier createOrderHintViewBarrier, @NonNull ImageView createOrderHintViewIconIV,
      @NonNull TextView createOrderHintViewText, @NonNull TextView createOrderHintViewTitle) {
    this.rootView = rootView;
    this.createOrderHintViewBarrier = createOrderHintViewBarrier;
    this.createOrderHintViewIconIV = createOrderHintViewIconIV;
    this.createOrderHintViewText = createOrderHintViewText;
    this.createOrderHintViewTitle = createOrderHintViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. attachToRoot
    // stays false, and attaching is done by addView, so the returned root is the inflated view,
    // not the parent.
    View root = inflater.inflate(R.layout.view_create_order_hint, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderHintBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which view was
    // missing.
    missingId: {
      id = R.id.createOrderHintViewBarrier;
      Barrier createOrderHintViewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createOrderHintViewBarrier == null) {
        break missingId;
      }

      id = R.id.createOrderHintViewIconIV;
      ImageView createOrderHintViewIconIV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderHintViewIconIV == null) {
        break missingId;
      }

      id = R.id.createOrderHintViewText;
      TextView createOrderHintViewText = ViewBindings.findChildViewById(rootView, id);
      if (createOrderHintViewText == null) {
        break missingId;
      }

      id = R.id.createOrderHintViewTitle;
      TextView createOrderHintViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (createOrderHintViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new ViewCreateOrderHintBinding((ConstraintLayout) rootView, createOrderHintViewBarrier,
          createOrderHintViewIconIV, createOrderHintViewText, createOrderHintViewTitle);
    }
    // Reached only by a break, with id still holding the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
