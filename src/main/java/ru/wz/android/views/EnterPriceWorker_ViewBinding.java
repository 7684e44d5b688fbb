/*
 * ButterKnife binding for EnterPriceWorker. It looks up six child views by id in the source view
 * and assigns them to the target's fields. unbind() clears those fields once and throws if it is
 * called again.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class EnterPriceWorker_ViewBinding implements Unbinder {
  private EnterPriceWorker target;

  public EnterPriceWorker_ViewBinding(EnterPriceWorker target) {
    // Uses the view as its own source, so the layout must already be inflated.
    this(target, target);
  }

  public EnterPriceWorker_ViewBinding(EnterPriceWorker target, View source) {
    this.target = target;

    // Fetched without a type check because the field is declared as a plain View; the other
    // lookups also verify the class.
    target.layNoPrice = Utils.findRequiredView(source, R.id.view_enter_price_worker_layout, "field 'layNoPrice'");
    target.tvNoPriceDuration = Utils.findRequiredViewAsType(source, R.id.view_enter_price_worker_duration, "field 'tvNoPriceDuration'", TextView.class);
    target.tvNoPriceExact = Utils.findRequiredViewAsType(source, R.id.view_enter_price_worker_exact, "field 'tvNoPriceExact'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.view_enter_price_worker, "field 'etPrice'", EditText.class);
    target.ivNoPrice = Utils.findRequiredViewAsType(source, R.id.view_enter_price_worker_ico, "field 'ivNoPrice'", ImageView.class);
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.view_enter_price_worker_text, "field 'tvPriceText'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterPriceWorker target = this.target;
    // Guards against a double unbind; the target reference is cleared before the fields so the
    // binding holds nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoPrice = null;
    target.tvNoPriceDuration = null;
    target.tvNoPriceExact = null;
    target.etPrice = null;
    target.ivNoPrice = null;
    target.tvPriceText = null;
  }
}
