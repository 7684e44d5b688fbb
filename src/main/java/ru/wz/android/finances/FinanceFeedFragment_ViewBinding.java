/*
 * Connects FinanceFeedFragment's two view fields to views found by id in the given root, and
 * clears them again on unbind.
 */
package ru.wz.android.finances;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FinanceFeedFragment_ViewBinding implements Unbinder {
    private FinanceFeedFragment target;

    public FinanceFeedFragment_ViewBinding(FinanceFeedFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is not found in
        // source.
        target.emptyView = Utils.findRequiredView(source, R.id.finance_feed_empty, "field 'emptyView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_finances_feed_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinanceFeedFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
    }
}
