/*
 * Binds a layout that is a single Button, used as an order-list header filter. inflate creates the
 * button and passes it to bind, which checks for null and then casts. No child lookups are made,
 * so the only failures are a null root or a root that is not a Button.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemOrderOpenHeaderFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as itemOrderOpenHeaderFilterBtn.
   */
  @NonNull
  private final Button rootView;

  /**
   * Not looked up by id; it is the root cast to Button.
   */
  @NonNull
  public final Button itemOrderOpenHeaderFilterBtn;

  private ItemOrderOpenHeaderFilterBinding(@NonNull Button rootView,
      @NonNull Button itemOrderOpenHeaderFilterBtn) {
    this.rootView = rootView;
    this.itemOrderOpenHeaderFilterBtn = itemOrderOpenHeaderFilterBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOpenHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOpenHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_order_open_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOpenHeaderFilterBinding bind(@NonNull View rootView) {
    // An explicit check, because with no id lookups this is the only place a null root is reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a Button.
    Button itemOrderOpenHeaderFilterBtn = (Button) rootView;

    return new ItemOrderOpenHeaderFilterBinding((Button) rootView, itemOrderOpenHeaderFilterBtn);
  }
}
