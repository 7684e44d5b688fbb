/*
 * Wraps the frag_finances_root layout so callers get its root LinearLayout, the ViewPager2 and the
 * TabLayout as typed fields. Both inflate overloads end in bind. bind looks up each required child
 * by id and builds an instance only once all of them are found, so every field of a held instance
 * is non-null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.wz.android.R;

public final class FragFinancesRootBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager2 financesPager;

  public final TabLayout financesTabLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragFinancesRootBinding(LinearLayout rootView, ViewPager2 financesPager,
      TabLayout financesTabLayout) {
    this.rootView = rootView;
    this.financesPager = financesPager;
    this.financesTabLayout = financesTabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragFinancesRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragFinancesRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params suited to that parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.frag_finances_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragFinancesRootBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.financesPager;
      ViewPager2 financesPager = ViewBindings.findChildViewById(rootView, id);
      if (financesPager == null) {
        break missingId;
      }

      id = R.id.financesTabLayout;
      TabLayout financesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesTabLayout == null) {
        break missingId;
      }

      return new FragFinancesRootBinding((LinearLayout) rootView, financesPager, financesTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
