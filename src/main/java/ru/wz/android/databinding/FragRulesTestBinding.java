/*
 * Wraps the rules-test screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. inflate loads frag_rules_test and hands the root to bind, which finds seven
 * required descendants and passes them with the root to the private constructor. Both the inflate
 * path and a direct bind on an existing view end in bind, so a layout lacking any listed id fails
 * the same way there. The built object only holds the references, and getRoot returns the
 * FrameLayout root for the caller to place on screen.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.views.RulesTestNavigationBarView;

public final class FragRulesTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button rulesTestFailedBtn;

  @NonNull
  public final LinearLayout rulesTestFailedLayout;

  @NonNull
  public final TextView rulesTestFailedTV;

  @NonNull
  public final RulesTestNavigationBarView rulesTestNavigationBar;

  @NonNull
  public final ViewPager2 rulesTestPager;

  @NonNull
  public final FrameLayout rulesTestProgress;

  @NonNull
  public final ConstraintLayout rulesTestQuestionsLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set and non-null once an instance exists.
   */
  private FragRulesTestBinding(@NonNull FrameLayout rootView, @NonNull Button rulesTestFailedBtn,
      @NonNull LinearLayout rulesTestFailedLayout, @NonNull TextView rulesTestFailedTV,
      @NonNull RulesTestNavigationBarView rulesTestNavigationBar,
      @NonNull ViewPager2 rulesTestPager, @NonNull FrameLayout rulesTestProgress,
      @NonNull ConstraintLayout rulesTestQuestionsLayout) {
    this.rootView = rootView;
    this.rulesTestFailedBtn = rulesTestFailedBtn;
    this.rulesTestFailedLayout = rulesTestFailedLayout;
    this.rulesTestFailedTV = rulesTestFailedTV;
    this.rulesTestNavigationBar = rulesTestNavigationBar;
    this.rulesTestPager = rulesTestPager;
    this.rulesTestProgress = rulesTestProgress;
    this.rulesTestQuestionsLayout = rulesTestQuestionsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, so adding it to a hierarchy moves this
    // exact view.
    return rootView;
  }

  @NonNull
  public static FragRulesTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRulesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below, so bind
    // receives the same root in both cases; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_rules_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRulesTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block, skipping the rest; for
    // example, if the button and the LinearLayout are found but rulesTestFailedTV is not, id holds
    // R.id.rulesTestFailedTV when control reaches the throw.
    missingId: {
      id = R.id.rulesTestFailedBtn;
      Button rulesTestFailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestFailedBtn == null) {
        break missingId;
      }

      id = R.id.rulesTestFailedLayout;
      LinearLayout rulesTestFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestFailedLayout == null) {
        break missingId;
      }

      id = R.id.rulesTestFailedTV;
      TextView rulesTestFailedTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestFailedTV == null) {
        break missingId;
      }

      id = R.id.rulesTestNavigationBar;
      RulesTestNavigationBarView rulesTestNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestNavigationBar == null) {
        break missingId;
      }

      id = R.id.rulesTestPager;
      ViewPager2 rulesTestPager = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestPager == null) {
        break missingId;
      }

      id = R.id.rulesTestProgress;
      FrameLayout rulesTestProgress = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestProgress == null) {
        break missingId;
      }

      id = R.id.rulesTestQuestionsLayout;
      ConstraintLayout rulesTestQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesTestQuestionsLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new FragRulesTestBinding((FrameLayout) rootView, rulesTestFailedBtn,
          rulesTestFailedLayout, rulesTestFailedTV, rulesTestNavigationBar, rulesTestPager,
          rulesTestProgress, rulesTestQuestionsLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
