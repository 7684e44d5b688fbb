/*
 * Gives typed access to the views of the act_logic_tests layout. The inflate overloads create that
 * layout and pass its root to bind. bind finds each required child by id and builds one immutable
 * holder from them. The first child that is not found stops binding with a NullPointerException
 * that names its id. The toolbar is exposed as a nested ToolbarBinding rather than as a raw view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.views.QuestionsNavigationBarView;

public final class ActLogicTestsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuestionsNavigationBarView logicTestsNavigationBar;

  @NonNull
  public final ViewPager2 logicTestsPager;

  @NonNull
  public final FrameLayout logicTestsProgress;

  @NonNull
  public final FloatingActionButton logicTestsSendButton;

  /**
   * A nested binding for the included toolbar layout; callers reach the toolbar's own children
   * through this object, not through a view field.
   */
  @NonNull
  public final ToolbarBinding logicTestsToolbar;

  private ActLogicTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuestionsNavigationBarView logicTestsNavigationBar,
      @NonNull ViewPager2 logicTestsPager, @NonNull FrameLayout logicTestsProgress,
      @NonNull FloatingActionButton logicTestsSendButton,
      @NonNull ToolbarBinding logicTestsToolbar) {
    this.rootView = rootView;
    this.logicTestsNavigationBar = logicTestsNavigationBar;
    this.logicTestsPager = logicTestsPager;
    this.logicTestsProgress = logicTestsProgress;
    this.logicTestsSendButton = logicTestsSendButton;
    this.logicTestsToolbar = logicTestsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogicTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and its layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogicTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_logic_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogicTestsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before searching, so breaking out of this labelled
    // block leaves id holding the first view that was not found.
    missingId: {
      id = R.id.logicTestsNavigationBar;
      QuestionsNavigationBarView logicTestsNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsNavigationBar == null) {
        break missingId;
      }

      id = R.id.logicTestsPager;
      ViewPager2 logicTestsPager = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsPager == null) {
        break missingId;
      }

      id = R.id.logicTestsProgress;
      FrameLayout logicTestsProgress = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsProgress == null) {
        break missingId;
      }

      id = R.id.logicTestsSendButton;
      FloatingActionButton logicTestsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsSendButton == null) {
        break missingId;
      }

      id = R.id.logicTestsToolbar;
      View logicTestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped, so a missing include is still
      // reported through the same missingId path.
      ToolbarBinding binding_logicTestsToolbar = ToolbarBinding.bind(logicTestsToolbar);

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActLogicTestsBinding((ConstraintLayout) rootView, logicTestsNavigationBar,
          logicTestsPager, logicTestsProgress, logicTestsSendButton, binding_logicTestsToolbar);
    }
    // getResourceName gives the package:type/name form; for example, a missing pager yields a
    // message ending in id/logicTestsPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
