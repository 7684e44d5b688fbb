/*
 * Holds the dia_not_enough_money layout's LinearLayout root together with its close image and
 * continue button. Callers get an instance through either inflate overload or by calling bind on
 * an existing view. Every path ends in bind, which confirms both children exist before building
 * the instance.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaNotEnoughMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView diaNotEnoughMoneyCloseBtn;

  @NonNull
  public final Button diaNotEnoughMoneyContinueBtn;

  private DiaNotEnoughMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView diaNotEnoughMoneyCloseBtn,
      @NonNull Button diaNotEnoughMoneyContinueBtn) {
    this.rootView = rootView;
    this.diaNotEnoughMoneyCloseBtn = diaNotEnoughMoneyCloseBtn;
    this.diaNotEnoughMoneyContinueBtn = diaNotEnoughMoneyContinueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNotEnoughMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false is consistent: addView is skipped, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNotEnoughMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is this layout's own LinearLayout and not the parent, so the
    // cast in bind sees the right view.
    View root = inflater.inflate(R.layout.dia_not_enough_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNotEnoughMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The close image is checked first, so if both views are missing the message names
    // diaNotEnoughMoneyCloseBtn.
    missingId: {
      id = R.id.diaNotEnoughMoneyCloseBtn;
      // The close control is an ImageView, not a Button; a view with this id of another class
      // fails this typed assignment.
      ImageView diaNotEnoughMoneyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaNotEnoughMoneyCloseBtn == null) {
        break missingId;
      }

      id = R.id.diaNotEnoughMoneyContinueBtn;
      Button diaNotEnoughMoneyContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaNotEnoughMoneyContinueBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Another root type fails with ClassCastException after
      // both lookups succeed.
      return new DiaNotEnoughMoneyBinding((LinearLayout) rootView, diaNotEnoughMoneyCloseBtn,
          diaNotEnoughMoneyContinueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
