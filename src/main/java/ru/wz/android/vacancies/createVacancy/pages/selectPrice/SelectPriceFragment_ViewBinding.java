/*
 * Wires the price page's views to SelectPriceFragment and releases them again. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It attaches listeners
 * that forward the mail switch's checked state to mailSwitchChanged and create-vacancy clicks to
 * createVacancyClicked. unbind must be called only once; after it, the fragment's fields are null
 * and both listeners are detached.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectPriceFragment_ViewBinding implements Unbinder {
  private SelectPriceFragment target;

  /**
   * Kept alongside target.swMail so unbind can still detach the checked-change listener after the
   * fragment's field has been cleared.
   */
  private View swMailView;

  private View createVacancyView;

  public SelectPriceFragment_ViewBinding(final SelectPriceFragment target, View source) {
    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_price_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_price_price, "field 'tvPrice'", TextView.class);
    // The view is looked up once as a plain View, so the same reference serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_price_mail_switch, "field 'swMail' and method 'mailSwitchChanged'");
    target.swMail = Utils.castView(view, R.id.frag_cv_sel_price_mail_switch, "field 'swMail'", Switch.class);
    swMailView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.mailSwitchChanged(p1);
      }
    });
    target.tvSwitchCaption = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_price_mail_switch_caption, "field 'tvSwitchCaption'", TextView.class);
    target.tvPriceMail = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_price_price_mail, "field 'tvPriceMail'", TextView.class);
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_price_price_sum, "field 'tvPriceSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_price_create_vacancy, "method 'createVacancyClicked'");
    createVacancyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start vacancy
    // creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createVacancyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPriceFragment target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvPrice = null;
    target.swMail = null;
    target.tvSwitchCaption = null;
    target.tvPriceMail = null;
    target.tvPriceSum = null;

    ((CompoundButton) swMailView).setOnCheckedChangeListener(null);
    swMailView = null;

    createVacancyView.setOnClickListener(null);
    createVacancyView = null;
  }
}
