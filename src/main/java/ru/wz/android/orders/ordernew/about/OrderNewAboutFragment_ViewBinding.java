/*
 * Binds the order-about screen's views to the fields of an OrderNewAboutFragment and routes taps
 * on three of them to the fragment's handlers. The constructor does every lookup against the given
 * source view and stores each result straight into the fragment. The user view and the accept and
 * decline buttons also get debounced click listeners that call userInfoClicked, clickedAccept and
 * clickedDecline. unbind releases all those fields and detaches the three listeners, and it may
 * run only once per binding.
 */
package ru.wz.android.orders.ordernew.about;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.views.OrderOpenErrorViewCompact;
import ru.wz.android.orders.order.pages.orderAbout.views.UserView;
import ru.wz.android.views.NameValueView;
import ru.wz.android.views.OrderPriceTime;
import ru.wz.android.views.ShrinkingTextView;

public class OrderNewAboutFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings were already cleared, which the guard in
   * unbind checks.
   */
  private OrderNewAboutFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views to remove their
   * listeners after it has nulled the fragment's fields.
   */
  private View userViewRef;
  private View btnAcceptRef;
  private View btnDeclineRef;

  public OrderNewAboutFragment_ViewBinding(final OrderNewAboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.frag_order_about_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.frag_order_about_description, "field 'tvDescription'", ShrinkingTextView.class);
    target.nvStatus = Utils.findRequiredViewAsType(source, R.id.frag_order_about_status, "field 'nvStatus'", NameValueView.class);
    target.nvCity = Utils.findRequiredViewAsType(source, R.id.frag_order_about_city, "field 'nvCity'", NameValueView.class);
    View view;
    // Looked up once as a plain View, then cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.frag_order_about_user_view, "field 'userView' and method 'userInfoClicked'");
    target.userView = Utils.castView(view, R.id.frag_order_about_user_view, "field 'userView'", UserView.class);
    userViewRef = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls userInfoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userInfoClicked();
      }
    });
    target.filesRecycler = Utils.findRequiredViewAsType(source, R.id.frag_order_about_files_recycler, "field 'filesRecycler'", RecyclerView.class);
    // vContent and progress are stored as plain Views, so no type cast or check is made for them.
    target.vContent = Utils.findRequiredView(source, R.id.frag_order_about_content, "field 'vContent'");
    target.orderPriceTime = Utils.findRequiredViewAsType(source, R.id.frag_order_about_price_time, "field 'orderPriceTime'", OrderPriceTime.class);
    target.progress = Utils.findRequiredView(source, R.id.frag_ordernew_about_progress, "field 'progress'");
    target.layButtons = Utils.findRequiredView(source, R.id.frag_ordernew_about_buttons_layout, "field 'layButtons'");
    // btnAccept and btnDecline are kept as plain Views too; only their click wiring matters here.
    view = Utils.findRequiredView(source, R.id.frag_ordernew_about_btn_accept, "field 'btnAccept' and method 'clickedAccept'");
    target.btnAccept = view;
    btnAcceptRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_ordernew_about_btn_decline, "field 'btnDecline' and method 'clickedDecline'");
    target.btnDecline = view;
    btnDeclineRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedDecline();
      }
    });
    target.errorViewCompact = Utils.findRequiredViewAsType(source, R.id.frag_ordernew_about_error_compact, "field 'errorViewCompact'", OrderOpenErrorViewCompact.class);
  }

  @Override
  public void unbind() {
    OrderNewAboutFragment target = this.target;
    // A second unbind fails here, because the line below has already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.nvStatus = null;
    target.nvCity = null;
    target.userView = null;
    target.filesRecycler = null;
    target.vContent = null;
    target.orderPriceTime = null;
    target.progress = null;
    target.layButtons = null;
    target.btnAccept = null;
    target.btnDecline = null;
    target.errorViewCompact = null;

    // The anonymous listeners capture the fragment, so they must be detached or the views would
    // keep the fragment reachable after unbind.
    userViewRef.setOnClickListener(null);
    userViewRef = null;
    btnAcceptRef.setOnClickListener(null);
    btnAcceptRef = null;
    btnDeclineRef.setOnClickListener(null);
    btnDeclineRef = null;
  }
}
