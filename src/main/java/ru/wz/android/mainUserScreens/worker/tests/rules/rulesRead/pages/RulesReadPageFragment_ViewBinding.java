/*
 * Binds the page fragment's title and text views from its inflated layout and clears them again on
 * unbind.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class RulesReadPageFragment_ViewBinding implements Unbinder {
  private RulesReadPageFragment target;

  @UiThread
  public RulesReadPageFragment_ViewBinding(RulesReadPageFragment target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.f_rules_read_page_text, "field 'tvText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.f_rules_read_page_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RulesReadPageFragment target = this.target;
    // A second unbind call fails here because the first one set target to null;
    // findRequiredViewAsType above throws if an id is absent from the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvTitle = null;
  }
}
