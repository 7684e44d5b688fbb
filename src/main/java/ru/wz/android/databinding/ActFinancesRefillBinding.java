/*
 * Binds the act_finances_refill layout, a LinearLayout root holding one FrameLayout content
 * container. bind requires only that child, found by R.id.frag_finances_refill_content, and throws
 * NullPointerException with that id's resource name when it is missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActFinancesRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Written in camelCase, while the id it is found by in bind, frag_finances_refill_content, uses
   * underscores.
   */
  @NonNull
  public final FrameLayout fragFinancesRefillContent;

  private ActFinancesRefillBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragFinancesRefillContent) {
    this.rootView = rootView;
    this.fragFinancesRefillContent = fragFinancesRefillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_finances_refill, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesRefillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frag_finances_refill_content;
      FrameLayout fragFinancesRefillContent = ViewBindings.findChildViewById(rootView, id);
      if (fragFinancesRefillContent == null) {
        break missingId;
      }

      // With a single required child, bind fails only when the container is missing or when the
      // root is not a LinearLayout, which makes this cast throw.
      return new ActFinancesRefillBinding((LinearLayout) rootView, fragFinancesRefillContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
