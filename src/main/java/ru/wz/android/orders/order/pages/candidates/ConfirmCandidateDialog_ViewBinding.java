/*
 * Binds the dialog's title and text views from the inflated layout by id, failing if either is
 * missing or has the wrong type. unbind clears both fields and detaches the target.
 */
package ru.wz.android.orders.order.pages.candidates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ConfirmCandidateDialog_ViewBinding implements Unbinder {
  private ConfirmCandidateDialog target;

  public ConfirmCandidateDialog_ViewBinding(ConfirmCandidateDialog target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.dia_confirm_candidate_text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dia_confirm_candidate_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmCandidateDialog target = this.target;
    // A second unbind call throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above catches any repeat call.
    this.target = null;

    target.text = null;
    target.title = null;
  }
}
