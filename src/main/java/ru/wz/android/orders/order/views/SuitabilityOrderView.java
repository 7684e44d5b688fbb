/*
 * Suitability variant of the compatibility widget: all three constructors defer to the base, whose
 * init inflates view_suitability_order into this layout, binds its rating and text views and loads
 * the suitability description strings.
 */
package ru.wz.android.orders.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import ru.wz.android.R;

public class SuitabilityOrderView extends AbstractCompatibilityView {

	public SuitabilityOrderView(Context context) {
		super(context);
	}

	public SuitabilityOrderView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public SuitabilityOrderView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}

	@Override
	void init() {
		View.inflate(getContext(), R.layout.view_suitability_order, this);
		// Binding must follow inflation, because the child views only exist once the layout has
		// been attached to this view.
		ButterKnife.bind(this);
		descriptions = getResources().getStringArray(R.array.order_suitability_array);
	}
}
