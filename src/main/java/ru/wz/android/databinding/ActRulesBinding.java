/*
 * Binds the rules screen layout: a LinearLayout root holding a toolbar, wrapped in its own
 * ToolbarBinding, and a FrameLayout container. inflate builds R.layout.act_rules and passes the
 * root to bind. bind resolves the toolbar first and the container second, throwing
 * NullPointerException with the name of the first id it cannot find.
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

public final class ActRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the toolbar found under R.id.logicTestsToolbar; the toolbar's inner views are reached
   * through this binding's own fields.
   */
  @NonNull
  public final ToolbarBinding logicTestsToolbar;

  @NonNull
  public final FrameLayout rulesfragmentContainer;

  private ActRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding logicTestsToolbar,
      @NonNull FrameLayout rulesfragmentContainer) {
    this.rootView = rootView;
    this.logicTestsToolbar = logicTestsToolbar;
    this.rulesfragmentContainer = rulesfragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.logicTestsToolbar;
      View logicTestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup, so anything it throws comes before the
      // container is searched for.
      ToolbarBinding binding_logicTestsToolbar = ToolbarBinding.bind(logicTestsToolbar);

      // Reached only once the toolbar is bound; if this id is absent, the toolbar binding just
      // built is discarded along with the exception.
      id = R.id.rulesfragmentContainer;
      FrameLayout rulesfragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesfragmentContainer == null) {
        break missingId;
      }

      return new ActRulesBinding((LinearLayout) rootView, binding_logicTestsToolbar,
          rulesfragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
