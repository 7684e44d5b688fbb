/*
 * Connects FinancesStatFragment's statistics list and period spinner fields to views found by id
 * in the root view, casting each to the stated type, and nulls both on unbind.
 */
package ru.wz.android.finances;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FinancesStatFragment_ViewBinding implements Unbinder {
    private FinancesStatFragment target;

    public FinancesStatFragment_ViewBinding(FinancesStatFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.statisticRecycler = Utils.findRequiredViewAsType(source, R.id.frag_finances_stat_recycler, "field 'statisticRecycler'", RecyclerView.class);
        target.periodSpinner = Utils.findRequiredViewAsType(source, R.id.frag_finances_period_spinner, "field 'periodSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        FinancesStatFragment target = this.target;
        // Throws if the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statisticRecycler = null;
        target.periodSpinner = null;
    }
}
