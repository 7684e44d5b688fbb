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

/**
 * Binds the item_deposit_method layout, a ConstraintLayout root with an icon and a name view. bind
 * looks up the two children by id. It also exposes the root itself as depositMethodLayout, so that
 * field and rootView are one object. Both inflate overloads end in bind, and a missing child ends
 * in a NullPointerException naming its resource.
 */
public final class ItemDepositMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView depositMethodIcon;

  @NonNull
  public final ConstraintLayout depositMethodLayout;

  @NonNull
  public final TextView depositMethodName;

  private ItemDepositMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView depositMethodIcon, @NonNull ConstraintLayout depositMethodLayout,
      @NonNull TextView depositMethodName) {
    this.rootView = rootView;
    this.depositMethodIcon = depositMethodIcon;
    this.depositMethodLayout = depositMethodLayout;
    this.depositMethodName = depositMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public depositMethodLayout field.
    return rootView;
  }

  @NonNull
  public static ItemDepositMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositMethodBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      id = R.id.depositMethodIcon;
      // The icon is looked up first, so it is reported even when the name is missing too.
      ImageView depositMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositMethodIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast between the two lookups: a non-ConstraintLayout root with an
      // icon throws ClassCastException before the name is checked.
      ConstraintLayout depositMethodLayout = (ConstraintLayout) rootView;

      id = R.id.depositMethodName;
      TextView depositMethodName = ViewBindings.findChildViewById(rootView, id);
      if (depositMethodName == null) {
        break missingId;
      }

      return new ItemDepositMethodBinding((ConstraintLayout) rootView, depositMethodIcon,
          depositMethodLayout, depositMethodName);
    }
    // Only reached by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
