/*
 * Binds the item_candidates_footer layout, whose root is itself a TextView with no children, so
 * the single field and the root are the same object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemCandidatesFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView candListFooterTV;

  private ItemCandidatesFooterBinding(@NonNull TextView rootView,
      @NonNull TextView candListFooterTV) {
    this.rootView = rootView;
    this.candListFooterTV = candListFooterTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidatesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidatesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_candidates_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidatesFooterBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup happens here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView twice, once for the field and once for rootView; a root of
    // another type throws ClassCastException here.
    TextView candListFooterTV = (TextView) rootView;

    return new ItemCandidatesFooterBinding((TextView) rootView, candListFooterTV);
  }
}
