/*
 * Extends the shared about-sheet binder with the employer sheet's price and duration rows and
 * their raise buttons, each button wired to its matching click method. The base constructor runs
 * first, so the shared views are bound before these. unbind clears these fields and listeners
 * before delegating to the base unbind.
 */
package ru.wz.android.orders.order.views.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.NameValueView;

public class OrderAboutBottomSheetEmployer_ViewBinding extends AbstractAboutBottomSheet_ViewBinding {
  /**
   * Held apart from the base binder's target because it has the employer type needed for the
   * employer-only fields.
   */
  private OrderAboutBottomSheetEmployer target;

  private View priceIncButtonView;

  private View durationIncButtonView;

  public OrderAboutBottomSheetEmployer_ViewBinding(OrderAboutBottomSheetEmployer target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.nvPrice = Utils.findRequiredViewAsType(source, R.id.frag_order_about_price, "field 'nvPrice'", NameValueView.class);
    target.btnPriceInc = Utils.findRequiredView(source, R.id.frag_order_about_price_inc_btn, "field 'btnPriceInc' and method 'clickedPriceInc'");
    view = target.btnPriceInc;
    priceIncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPriceInc();
      }
    });
    target.nvDuration = Utils.findRequiredViewAsType(source, R.id.frag_order_about_duration, "field 'nvDuration'", NameValueView.class);
    target.btnDurationInc = Utils.findRequiredView(source, R.id.frag_order_about_duration_inc_btn, "field 'btnDurationInc' and method 'clickedDurationInc'");
    view = target.btnDurationInc;
    durationIncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedDurationInc();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAboutBottomSheetEmployer target = this.target;
    // Only the first unbind passes this check; a second call throws here before ever reaching the
    // base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvPrice = null;
    target.btnPriceInc = null;
    target.nvDuration = null;
    target.btnDurationInc = null;

    // The listeners are removed so clicks after unbinding do not call into the fragment.
    priceIncButtonView.setOnClickListener(null);
    priceIncButtonView = null;
    durationIncButtonView.setOnClickListener(null);
    durationIncButtonView = null;

    super.unbind();
  }
}
