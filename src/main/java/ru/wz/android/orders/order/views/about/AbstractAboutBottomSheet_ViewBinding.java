/*
 * Binds the shared about-sheet views onto an AbstractAboutBottomSheet and routes close-button
 * clicks to clickedClose. The employer and worker binders extend it and call this constructor
 * first. It has only the two-argument constructor, so callers must pass the root view to search,
 * which for the fragment is the view built in onCreateView.
 */
package ru.wz.android.orders.order.views.about;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.NameValueView;
import ru.wz.android.views.ShrinkingTextView;

public class AbstractAboutBottomSheet_ViewBinding implements Unbinder {
  private AbstractAboutBottomSheet target;

  private View btnCloseView;

  public AbstractAboutBottomSheet_ViewBinding(AbstractAboutBottomSheet target, View source) {
    this.target = target;

    View view;
    target.btnClose = Utils.findRequiredView(source, R.id.frag_order_about_btn_close, "field 'btnClose' and method 'clickedClose'");
    view = target.btnClose;
    // The button is kept separately so unbind can still remove its listener after the target
    // fields are nulled.
    btnCloseView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap closes the
    // sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedClose();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.frag_order_about_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.frag_order_about_description, "field 'tvDescription'", ShrinkingTextView.class);
    target.nvStatus = Utils.findRequiredViewAsType(source, R.id.frag_order_about_status, "field 'nvStatus'", NameValueView.class);
    target.nvCity = Utils.findRequiredViewAsType(source, R.id.frag_order_about_city, "field 'nvCity'", NameValueView.class);
    target.actionsRecycler = Utils.findRequiredViewAsType(source, R.id.frag_order_about_actions_recycler, "field 'actionsRecycler'", RecyclerView.class);
    target.filesRecycler = Utils.findRequiredViewAsType(source, R.id.frag_order_about_files_recycler, "field 'filesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbstractAboutBottomSheet target = this.target;
    // After the first unbind target is null, so a second call throws. Subclass binders call this
    // last, after clearing their own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.nvStatus = null;
    target.nvCity = null;
    target.actionsRecycler = null;
    target.filesRecycler = null;

    // Removing the listener stops a click from reaching a fragment whose views have been unbound.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
