/*
 * Connects FinancesFragment's tab layout and pager fields to views found by id in the root view,
 * checking each view's type, and nulls both fields again on unbind.
 */
package ru.wz.android.finances;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.wz.android.R;
import ru.wz.android.utils.SliderImages.views.CustomViewPager;

public class FinancesFragment_ViewBinding implements Unbinder {
    private FinancesFragment target;

    public FinancesFragment_ViewBinding(FinancesFragment target, View source) {
        this.target = target;

        // The view is cast to the given class; the description string names the field in the error
        // when the view is missing or has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.frag_finances_tabs, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.frag_finances_pager, "field 'pager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        FinancesFragment target = this.target;
        // Guards against unbinding twice, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.pager = null;
    }
}
