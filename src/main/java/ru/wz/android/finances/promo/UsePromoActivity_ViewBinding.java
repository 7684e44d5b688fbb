/*
 * Wires the promo activity's fields and callbacks. It finds the edit text and the button inside
 * the given root view and assigns them to the activity's fields. It then attaches a text watcher
 * that forwards afterTextChanged to amountChanged and a debouncing click listener that calls
 * onSendPromo. Unbind reverses all of this before the base class unbinds.
 */
package ru.wz.android.finances.promo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;
import ru.wz.android.views.TooltipFloatingActionButton;

public class UsePromoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UsePromoActivity target;

  private View view2131361938;

  private TextWatcher view2131361938TextWatcher;

  private View view2131361937;

  public UsePromoActivity_ViewBinding(UsePromoActivity target) {
    // The window's decor view serves as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public UsePromoActivity_ViewBinding(final UsePromoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView throws on a wrong type; the
    // description string names the failing field or method in that message.
    view = Utils.findRequiredView(source, R.id.act_use_promo_et, "field 'etPromo' and method 'amountChanged'");
    target.etPromo = Utils.castView(view, R.id.act_use_promo_et, "field 'etPromo'", EditText.class);
    view2131361938 = view;
    // Only the after-change callback forwards; the other two are required by TextWatcher and do
    // nothing.
    view2131361938TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131361938TextWatcher);
    view = Utils.findRequiredView(source, R.id.act_use_promo_btn, "field 'btnUsePromo' and method 'onSendPromo'");
    target.btnUsePromo = Utils.castView(view, R.id.act_use_promo_btn, "field 'btnUsePromo'", TooltipFloatingActionButton.class);
    view2131361937 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap sends the promo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendPromo();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local so its fields can still be cleared after this.target is nulled.
    UsePromoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromo = null;
    target.btnUsePromo = null;

    ((TextView) view2131361938).removeTextChangedListener(view2131361938TextWatcher);
    // The watcher is removed before being dropped, so the edit text no longer calls into the
    // activity.
    view2131361938TextWatcher = null;
    view2131361938 = null;

    view2131361937.setOnClickListener(null);
    view2131361937 = null;

    // Base unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
