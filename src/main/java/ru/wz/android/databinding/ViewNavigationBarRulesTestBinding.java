/*
 * Binds the rules-test navigation bar, a ConstraintLayout with previous and next Buttons and three
 * TextViews. inflate hands the inflated root to bind, and bind can also wrap an existing tree.
 * bind looks up all five children and throws, naming the first absent one, so every public field
 * of a returned binding is non-null. The fields are final, so a binding stays tied to the views it
 * found, and a fresh inflation needs a new binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewNavigationBarRulesTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rulesTestNavBarCounterTV;

  @NonNull
  public final Button rulesTestNavBarNextBtn;

  @NonNull
  public final Button rulesTestNavBarPrevBtn;

  @NonNull
  public final TextView rulesTestNavBarQuantityTV;

  @NonNull
  public final TextView rulesTestNavBarSlashTV;

  private ViewNavigationBarRulesTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rulesTestNavBarCounterTV, @NonNull Button rulesTestNavBarNextBtn,
      @NonNull Button rulesTestNavBarPrevBtn, @NonNull TextView rulesTestNavBarQuantityTV,
      @NonNull TextView rulesTestNavBarSlashTV) {
    this.rootView = rootView;
    this.rulesTestNavBarCounterTV = rulesTestNavBarCounterTV;
    this.rulesTestNavBarNextBtn = rulesTestNavBarNextBtn;
    this.rulesTestNavBarPrevBtn = rulesTestNavBarPrevBtn;
    this.rulesTestNavBarQuantityTV = rulesTestNavBarQuantityTV;
    this.rulesTestNavBarSlashTV = rulesTestNavBarSlashTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarRulesTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent and is not in any view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarRulesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_bar_rules_test, parent, false);
    // Attaching happens here, after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarRulesTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in the same order as the fields are declared, and that order decides
    // which id the exception reports when several views are missing. For example, if the counter
    // and slash TextViews are both missing, the counter's id is reported.
    missingId: {
      id = R.id.rulesTestNavBarCounterTV;
      TextView rulesTestNavBarCounterTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavBarCounterTV == null) {
        break missingId;
      }

      id = R.id.rulesTestNavBarNextBtn;
      Button rulesTestNavBarNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavBarNextBtn == null) {
        break missingId;
      }

      id = R.id.rulesTestNavBarPrevBtn;
      Button rulesTestNavBarPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavBarPrevBtn == null) {
        break missingId;
      }

      id = R.id.rulesTestNavBarQuantityTV;
      TextView rulesTestNavBarQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavBarQuantityTV == null) {
        break missingId;
      }

      id = R.id.rulesTestNavBarSlashTV;
      TextView rulesTestNavBarSlashTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavBarSlashTV == null) {
        break missingId;
      }

      return new ViewNavigationBarRulesTestBinding((ConstraintLayout) rootView,
          rulesTestNavBarCounterTV, rulesTestNavBarNextBtn, rulesTestNavBarPrevBtn,
          rulesTestNavBarQuantityTV, rulesTestNavBarSlashTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
