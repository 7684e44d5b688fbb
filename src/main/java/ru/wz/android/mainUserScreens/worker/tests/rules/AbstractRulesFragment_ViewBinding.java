/*
 * Binds the rules fragment's progress view by id into the fragment and clears the reference on
 * unbind, which throws if it is called a second time.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AbstractRulesFragment_ViewBinding implements Unbinder {
  private AbstractRulesFragment target;

  public AbstractRulesFragment_ViewBinding(AbstractRulesFragment target, View source) {
    this.target = target;

    // The lookup fails when the layout lacks this id, so every subclass layout must include it.
    target.loadingProgress = Utils.findRequiredView(source, R.id.frag_rules_loading_progress, "field 'loadingProgress'");
  }

  @Override
  public void unbind() {
    AbstractRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgress = null;
  }
}
