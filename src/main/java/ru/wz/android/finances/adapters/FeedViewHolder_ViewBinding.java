/*
 * Looks up the four TextViews of a feed row by id, assigns them to the holder's fields, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type.
 */
package ru.wz.android.finances.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FeedViewHolder_ViewBinding implements Unbinder {
  private FeedViewHolder target;

  public FeedViewHolder_ViewBinding(FeedViewHolder target, View source) {
    this.target = target;

    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.item_finance_feed_amount, "field 'amountTxt'", TextView.class);
    target.subjectTxt = Utils.findRequiredViewAsType(source, R.id.item_finance_feed_subject, "field 'subjectTxt'", TextView.class);
    target.textTxt = Utils.findRequiredViewAsType(source, R.id.item_finance_feed_text, "field 'textTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.item_finance_feed_date, "field 'dateTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedViewHolder target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.amountTxt = null;
    target.subjectTxt = null;
    target.textTxt = null;
    target.dateTxt = null;
  }
}
