/*
 * Binds the rules-reading screen layout, a ConstraintLayout holding a custom navigation bar, a
 * ViewPager2 and a FrameLayout used as a progress overlay. inflate builds the tree from
 * R.layout.frag_rules_read and passes its root to bind, which looks up the three IDs in order and
 * constructs the binding only if all are present. On the first missing ID it throws a
 * NullPointerException carrying that ID's resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.views.RulesReadNavigationBarView;

public final class FragRulesReadBinding implements ViewBinding {
  /**
   * Returned through getRoot and typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RulesReadNavigationBarView rulesReadNavigationBar;

  @NonNull
  public final ViewPager2 rulesReadPager;

  @NonNull
  public final FrameLayout rulesReadProgress;

  private FragRulesReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RulesReadNavigationBarView rulesReadNavigationBar,
      @NonNull ViewPager2 rulesReadPager, @NonNull FrameLayout rulesReadProgress) {
    this.rootView = rootView;
    this.rulesReadNavigationBar = rulesReadNavigationBar;
    this.rulesReadPager = rulesReadPager;
    this.rulesReadProgress = rulesReadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRulesReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRulesReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than the parent; if
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_rules_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRulesReadBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break leaves the missing view's ID in it for the
    // message below; reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.rulesReadNavigationBar;
      // The result is cast to RulesReadNavigationBarView, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      RulesReadNavigationBarView rulesReadNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadNavigationBar == null) {
        break missingId;
      }

      id = R.id.rulesReadPager;
      ViewPager2 rulesReadPager = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadPager == null) {
        break missingId;
      }

      id = R.id.rulesReadProgress;
      FrameLayout rulesReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws here.
      return new FragRulesReadBinding((ConstraintLayout) rootView, rulesReadNavigationBar,
          rulesReadPager, rulesReadProgress);
    }
    // Runs only after a break; the resource name of the ID that returned null goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
