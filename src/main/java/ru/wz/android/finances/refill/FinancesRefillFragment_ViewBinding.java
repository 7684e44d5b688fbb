/*
 * Binds the views of the refill fragment's layout to its fields, routes clicks and amount edits to
 * its handler methods, and later undoes all of it. The constructor looks up every view under the
 * given source, assigns it to the target, and keeps its own reference to each view that got a
 * listener. unbind clears the target's fields and uses those references to detach the listeners
 * and the text watcher. A binding therefore has to be fully built before unbind runs, and unbind
 * works only once per binding.
 */
package ru.wz.android.finances.refill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;

public class FinancesRefillFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private FinancesRefillFragment target;

  /**
   * Each View field here holds a view that got a listener, so unbind can still reach it after the
   * target's fields are cleared; anotherButton has no matching field on the fragment at all.
   */
  private View selectedMethodFrameView;

  private View amountEditText;

  /**
   * Kept because removeTextChangedListener needs the exact watcher object that was added.
   */
  private TextWatcher amountTextWatcher;

  private View promoButton;

  private View additionalButton;

  private View additionalGPayButton;

  private View refillButton;

  private View anotherButton;

  public FinancesRefillFragment_ViewBinding(final FinancesRefillFragment target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a listener: the raw View takes the
    // listener, the cast copy goes into the field.
    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the quoted description
    // when the id is not found under source, so every id bound here must exist in the inflated
    // layout.
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.act_finances_refill_payment_webview, "field 'paymentWebView'", WebView.class);
    target.progressBarHolder = Utils.findRequiredView(source, R.id.act_finances_refill_payment_webview_progress, "field 'progressBarHolder'");
    target.progressBarImage = Utils.findRequiredView(source, R.id.act_finances_refill_payment_webview_progress_image, "field 'progressBarImage'");
    target.amountLayout = Utils.findRequiredView(source, R.id.act_finances_refill_amount_layout, "field 'amountLayout'");
    target.methodsLayout = Utils.findRequiredView(source, R.id.act_finances_refill_methods_layout, "field 'methodsLayout'");
    target.selectionLayout = Utils.findRequiredView(source, R.id.act_finances_refill_selection_layout, "field 'selectionLayout'");
    target.recommendedLayout = Utils.findRequiredViewAsType(source, R.id.act_finances_refill_recommended_layout, "field 'recommendedLayout'", LinearLayout.class);
    // The description names both the field and the handler so that a failed lookup shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.act_finances_refill_method_frame, "field 'selectedMethodFrame' and method 'onSelectedMethodClicked'");
    // castView checks the found view against the requested class and throws with the description
    // when it is not a ViewGroup.
    target.selectedMethodFrame = Utils.castView(view, R.id.act_finances_refill_method_frame, "field 'selectedMethodFrame'", ViewGroup.class);
    selectedMethodFrameView = view;
    // DebouncingOnClickListener suppresses clicks that come in rapid succession, so a quick double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedMethodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_finances_refill_amount_et, "field 'etAmount' and method 'amountChanged'");
    target.etAmount = Utils.castView(view, R.id.act_finances_refill_amount_et, "field 'etAmount'", EditText.class);
    amountEditText = view;
    // Only afterTextChanged forwards, passing the live Editable once the edit is applied; the
    // other two callbacks are empty. Typing 1 and then 0 calls amountChanged twice, first seeing 1
    // and then 10. The found view is cast to TextView to add the watcher, which holds for the
    // EditText checked just before.
    amountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.amountChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(amountTextWatcher);
    view = Utils.findRequiredView(source, R.id.act_finances_refill_promo_btn, "field 'btnUsePromo' and method 'onUsePromo'");
    target.btnUsePromo = Utils.castView(view, R.id.act_finances_refill_promo_btn, "field 'btnUsePromo'", Button.class);
    promoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsePromo();
      }
    });
    // Bound as a Button, while the neighbouring GPay control below is cast to ImageButton; a
    // layout that swaps their types fails the cast.
    view = Utils.findRequiredView(source, R.id.act_finances_refill_additional_btn, "field 'btnAdditional' and method 'onAdditionalClicked'");
    target.btnAdditional = Utils.castView(view, R.id.act_finances_refill_additional_btn, "field 'btnAdditional'", Button.class);
    additionalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_finances_refill_additional_gpay_btn, "field 'btnAdditionalGPay' and method 'onAdditionalGPayClicked'");
    target.btnAdditionalGPay = Utils.castView(view, R.id.act_finances_refill_additional_gpay_btn, "field 'btnAdditionalGPay'", ImageButton.class);
    additionalGPayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalGPayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_finances_refill_refill_btn, "field 'btnRefill' and method 'onRefillClicked'");
    target.btnRefill = Utils.castView(view, R.id.act_finances_refill_refill_btn, "field 'btnRefill'", Button.class);
    refillButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefillClicked();
      }
    });
    // These views only get fields and no listeners, so the binding keeps no private references to
    // them.
    target.progress = Utils.findRequiredView(source, R.id.finances_refill_progress, "field 'progress'");
    target.amountETLayout = Utils.findRequiredViewAsType(source, R.id.act_finances_refill_amount_et_layout, "field 'amountETLayout'", CTextInputLayout.class);
    target.workerSubscribeLayout = Utils.findRequiredView(source, R.id.act_finances_refill_worker_subscribe_layout, "field 'workerSubscribeLayout'");
    target.workerSubscribeButton = Utils.findRequiredView(source, R.id.financesWorkerSubscribeButton, "field 'workerSubscribeButton'");
    // Only a click handler is bound here; since the fragment has no field for this view,
    // anotherButton is the only handle unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.act_finances_refill_another_btn, "method 'onAnotherClicked'");
    anotherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnotherClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be nulled right away while the views are still
    // cleared through the local.
    FinancesRefillFragment target = this.target;
    // A repeated unbind throws here rather than failing later on the view references that the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the fragment so that it no longer points into the view hierarchy
    // that was bound.
    target.paymentWebView = null;
    target.progressBarHolder = null;
    target.progressBarImage = null;
    target.amountLayout = null;
    target.methodsLayout = null;
    target.selectionLayout = null;
    target.recommendedLayout = null;
    target.selectedMethodFrame = null;
    target.etAmount = null;
    target.btnUsePromo = null;
    target.btnAdditional = null;
    target.btnAdditionalGPay = null;
    target.btnRefill = null;
    target.progress = null;
    target.amountETLayout = null;
    target.workerSubscribeLayout = null;
    target.workerSubscribeButton = null;

    // The listeners are anonymous classes that capture the target; detaching them removes the
    // views' path back to the fragment.
    selectedMethodFrameView.setOnClickListener(null);
    selectedMethodFrameView = null;
    ((TextView) amountEditText).removeTextChangedListener(amountTextWatcher);
    // The watcher was removed in the step before, using the same instance added in the
    // constructor, so dropping it now is the last step for the amount field.
    amountTextWatcher = null;
    amountEditText = null;
    promoButton.setOnClickListener(null);
    promoButton = null;
    additionalButton.setOnClickListener(null);
    additionalButton = null;
    additionalGPayButton.setOnClickListener(null);
    additionalGPayButton = null;
    refillButton.setOnClickListener(null);
    refillButton = null;
    anotherButton.setOnClickListener(null);
    anotherButton = null;
  }
}
