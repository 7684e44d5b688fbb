/*
 * Binds the three required views of the frag_finances_refill_deposit_methods layout under a
 * ConstraintLayout root. The inflate overloads create the layout and hand its root to bind. bind
 * resolves the close button, the recycler and the title in that order, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFinancesRefillDepositMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView depositMethodsCloseButton;

  @NonNull
  public final RecyclerView depositMethodsRecycler;

  @NonNull
  public final TextView depositMethodsTitle;

  private FragFinancesRefillDepositMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView depositMethodsCloseButton,
      @NonNull RecyclerView depositMethodsRecycler, @NonNull TextView depositMethodsTitle) {
    this.rootView = rootView;
    this.depositMethodsCloseButton = depositMethodsCloseButton;
    this.depositMethodsRecycler = depositMethodsRecycler;
    this.depositMethodsTitle = depositMethodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesRefillDepositMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesRefillDepositMethodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's root rather than
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.frag_finances_refill_deposit_methods, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesRefillDepositMethodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both the recycler and the title are missing, only the recycler's id is reported, because
    // it is looked up first.
    missingId: {
      id = R.id.depositMethodsCloseButton;
      ImageView depositMethodsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (depositMethodsCloseButton == null) {
        break missingId;
      }

      id = R.id.depositMethodsRecycler;
      RecyclerView depositMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (depositMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.depositMethodsTitle;
      TextView depositMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositMethodsTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragFinancesRefillDepositMethodsBinding((ConstraintLayout) rootView,
          depositMethodsCloseButton, depositMethodsRecycler, depositMethodsTitle);
    }
    // id holds the id that failed, converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
