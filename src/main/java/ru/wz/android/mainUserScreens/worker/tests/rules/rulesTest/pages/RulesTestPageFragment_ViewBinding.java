/*
 * Finds the page fragment's title, question text and radio group in the inflated layout and
 * assigns them to its fields, then clears them on unbind.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.pages;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class RulesTestPageFragment_ViewBinding implements Unbinder {
  private RulesTestPageFragment target;

  public RulesTestPageFragment_ViewBinding(RulesTestPageFragment target, View source) {
    this.target = target;

    // A missing view or one of another type throws here, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.f_rules_test_title, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.f_rules_test_question, "field 'tvQuestion'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.f_rules_test_answers_radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RulesTestPageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestion = null;
    target.radioGroup = null;
  }
}
