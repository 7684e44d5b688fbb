/*
 * Wires the order-list fragment's four annotated fields to their views by id when constructed, and
 * clears them again on unbind.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public class AbstractOrdersListFragment_ViewBinding implements Unbinder {
  private AbstractOrdersListFragment target;

  public AbstractOrdersListFragment_ViewBinding(AbstractOrdersListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type. The quoted field name
    // appears in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_orders_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerHolder = Utils.findRequiredView(source, R.id.frag_orders_list_holder, "field 'recyclerHolder'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.frag_orders_list_recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.frag_orders_empty_view, "field 'emptyView'", EmptyListStubView.class);
  }

  @Override
  public void unbind() {
    AbstractOrdersListFragment target = this.target;
    // unbind works only once: a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are released.
    target.swipeRefreshLayout = null;
    target.recyclerHolder = null;
    target.recycler = null;
    target.emptyView = null;
  }
}
